/*
 * Suspends while collecting the view model's actions flow, passing each emitted value to a
 * TaskDispatcher built from the model and 4.
 */
package app.branding

import app.ui.bridge.TaskDispatcher
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.CoroutineScope

class BrandingAlbumRefreshCoroutine(
    private val model: BrandingAlbumViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.actions.collect(TaskDispatcher(model, 4))
    }
}
