package z3

/** androidx.compose.ui.text types under the names the code gives them in this package. */
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
