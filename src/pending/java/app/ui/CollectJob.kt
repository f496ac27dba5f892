/*
 * Suspending callable that ignores its coroutine scope and only calls update on the given sheet
 * controller.
 */
package app.ui

import material.SheetController
import app.util4.CoroutineScope

class CollectJob(
    private val controller: SheetController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.update()
    }
}
