package gallerypreview

import app.gallery.GalleryUI
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The gallery preview's grouping of its shown photos by the date and the time (hour) they were
 * taken: [function] gets each group as (date, time, photos), in the order of the shown list.
 */
class GroupByAction(
    private val viewModel: PreviewImageViewModel,
    private val function: (Any?, Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val time = SimpleDateFormat("HH:00", Locale.US)
        (viewModel.filteredState.value as List<*>).map { it as GalleryUI }
            .groupBy { Date(it.gallery.createdAt).let { taken -> date.format(taken) to time.format(taken) } }
            .forEach { (key, photos) -> function(key.first, key.second, photos) }
    }
}
