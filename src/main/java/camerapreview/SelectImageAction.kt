package camerapreview

import preview.ClearEventIdsCollector
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The camera preview's selection of photo [imageId]: it becomes the previewed photo and the one the
 * preview opens on ([ClearEventIdsCollector]: the view model's imageId and imageName).
 */
class SelectImageAction(
    private val viewModel: PreviewCameraImageViewModel,
    private val imageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (ClearEventIdsCollector(viewModel, imageId, null) as suspend CoroutineScope.() -> Unit)(scope)
    }
}
