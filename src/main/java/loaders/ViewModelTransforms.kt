package loaders

import app.constants.ImageUI
import app.navigation.IndexedEmitter
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The per-session loads of a view model, chosen by [kind]: 9, the camera preview's photos of the
 * session whose id arrives (none before a session), each with its link to that session ([app.constants.ImageUI]), from the
 * local database, again on each change.
 */
class ViewModelTransforms(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PreviewCameraImageViewModel,
    private val kind: Int,
) : suspend (String?) -> Flow<List<ImageUI>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(session: String?): Flow<List<ImageUI>> {
        require(kind == 9) { "ViewModelTransforms kind $kind" }
        // Before the first session arrives there are no photos to show.
        val sessionId = session ?: return flowOf(emptyList())
        val images = viewModel.repository.eventImageDao.getDao()
            .query(ImageEntity::class, "eventImage.eventID == \$0", sessionId).find().asFlow().map { it.list }
        return IndexedEmitter(4, sessionId, images) as Flow<List<ImageUI>>
    }
}
