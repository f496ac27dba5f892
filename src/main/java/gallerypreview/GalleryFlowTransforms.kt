package gallerypreview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

/**
 * The gallery preview's flows of one session, chosen by [kind]: 1, from the photo list's
 * parameters ("filter", "sessionID"), the session's stored photos that the filter keeps; 2, from
 * the session id, the stored session. A blank session id gives no photos, and no session.
 */
class GalleryFlowTransforms(
    private val kind: Int,
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        1 -> {
            val params = value as Map<*, *>
            val id = params["sessionID"] as String
            if (id.isBlank()) flowOf(emptyList<Any?>())
            else viewModel.repository.observeSessionImages(id, params["filter"] as Filter)
        }
        2 -> {
            val id = value as String
            if (id.isBlank()) flowOf(null) else viewModel.navigator.observeEvent(id)
        }
        else -> throw IllegalArgumentException("GalleryFlowTransforms kind $kind")
    }
}
