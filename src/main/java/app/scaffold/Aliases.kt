package app.scaffold

/*
 * material3 holders and types under the short names R8 gave them, where the code names them in
 * this package (the same classes as f2.a7_2, f2.c7_2, ...).
 */

typealias a7_2 = f2.a7_2

typealias d0_2 = f2.d0_2

typealias d7_2 = f2.d7_2

typealias c7_2 = androidx.compose.material3.Typography

typealias z3_2 = androidx.compose.material3.SnackbarHostState

/** Type the code gives ComposeUiNode.SetCompositeKeyHash when it holds it in a local. */
typealias q6_2 = Function2<*, Int, Unit>
