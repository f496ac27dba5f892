package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

/**
 * `DisposableEffect(key)` with the effect as the route bodies hand it: [effect] runs on the
 * effect's scope when the route enters composition (and when [key] changes); what it returns is
 * disposed when the route leaves, unless it returns something that is not a
 * [DisposableEffectResult], which leaves nothing to dispose.
 */
@Composable
fun DisposableActionEffect(key: Any?, effect: (Any) -> Any) {
    DisposableEffect(key) { effect(this) as? DisposableEffectResult ?: onDispose { } }
}
