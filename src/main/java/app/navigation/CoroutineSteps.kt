package app.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the app's compiled coroutine bodies (a page-view tracker that records the "Page"
 * event, a view-model step) in this coroutine's scope.
 */
internal suspend fun CoroutineScope.runStep(step: Any) {
    @Suppress("UNCHECKED_CAST")
    (step as suspend CoroutineScope.() -> Unit)(this)
}
