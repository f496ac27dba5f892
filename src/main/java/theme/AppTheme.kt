package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The app theme's values that its composables read: Material 3's colour scheme and text styles. */
object AppTheme {
    val colors: ColorScheme
        @Composable get() = MaterialTheme.colorScheme

    val typography: Typography
        @Composable get() = MaterialTheme.typography.let { Typography(it.titleLarge, it.bodyMedium, it.labelLarge) }

    /** The app's text styles: titles, body text and labels. */
    class Typography(val title: TextStyle, val body: TextStyle, val label: TextStyle)
}
