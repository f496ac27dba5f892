package f2

/** androidx.compose.material3 types under the short names R8 gave them. */
typealias c0_2 = androidx.compose.material3.ColorScheme

typealias c7_2 = androidx.compose.material3.Typography

typealias z3_2 = androidx.compose.material3.SnackbarHostState

typealias w3_2 = androidx.compose.material3.SnackbarData

/** Type the code gives ComposeUiNode.SetCompositeKeyHash when it holds it in a local. */
typealias q6_2 = Function2<*, Int, Unit>
