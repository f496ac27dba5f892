package f4

/** androidx.compose.ui.text.input.ImeAction under the short name R8 gave it. */
typealias l_2 = androidx.compose.ui.text.input.ImeAction
