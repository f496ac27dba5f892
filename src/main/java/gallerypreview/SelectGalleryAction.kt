package gallerypreview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The gallery preview's selection of photo [galleryId]: it becomes the one selected photo. */
class SelectGalleryAction(
    private val viewModel: PreviewImageViewModel,
    private val galleryId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItems.value = listOf(galleryId)
    }
}
