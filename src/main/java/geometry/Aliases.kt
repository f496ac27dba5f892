package geometry

/** Compose geometry and unit types under the names the code gives them in this package. */
typealias Offset = androidx.compose.ui.geometry.Offset

typealias IntOffset = androidx.compose.ui.unit.IntOffset

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
