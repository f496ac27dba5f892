package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer]'s composition. A composable written in plain Compose is reached this
 * way from code that calls it in its compiled form (its arguments, then the composer, the changed
 * flags and the mask of defaulted arguments), as the first commit's restart lambdas and route
 * bodies do: the holder's compiled-form member builds the call and hands it here.
 */
fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** True when bit [index] of a compiled call's [defaults] mask is set: its caller left that argument at its default. */
fun isDefault(defaults: Int, index: Int): Boolean = defaults and (1 shl index) != 0
