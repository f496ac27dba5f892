package t2

/** androidx.compose.ui.Modifier under the short name R8 gave it. */
typealias n_2 = androidx.compose.ui.Modifier
