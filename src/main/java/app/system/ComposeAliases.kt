package app.system

/** Compose UI types under the names the code gives them in this package. */
typealias Modifier = androidx.compose.ui.Modifier

typealias Modifier2 = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment
