package q1

/** androidx.compose.foundation.layout types under the short names R8 gave them. */
typealias w_2 = androidx.compose.foundation.layout.ColumnScope

typealias y0_2 = androidx.compose.foundation.layout.RowScope

typealias r_2 = androidx.compose.foundation.layout.BoxScope

typealias q0_2 = androidx.compose.foundation.layout.PaddingValues

/** Type the code gives a row's measure policy. */
typealias x0_2 = androidx.compose.ui.layout.MeasurePolicy
