package app.scaffold

import androidx.compose.runtime.Composable

/** A line of text (material3's Text), as the home page's content and the kit's sheets call it. */
@Composable
fun Text(text: String) = androidx.compose.material3.Text(text)
