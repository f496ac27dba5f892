package layout

/** Compose foundation layout types under the names the code gives them in this package. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
