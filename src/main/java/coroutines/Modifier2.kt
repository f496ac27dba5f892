package coroutines

/** androidx.compose.ui.Modifier under the name the code gives it in this package. */
typealias Modifier2 = androidx.compose.ui.Modifier
