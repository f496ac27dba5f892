package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The value [content] gives in [composer]'s composition: how compiled-form code (a route body that
 * holds the composer) reads a composable value, such as a composition local or a view model.
 */
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as Any as (Composer, Int) -> T).invoke(composer, 0)
}
