package a3

/** androidx.compose.ui.graphics types under the short names R8 gave them. */
typealias u0_2 = androidx.compose.ui.graphics.Shape
