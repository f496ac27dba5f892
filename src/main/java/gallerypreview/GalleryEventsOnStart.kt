package gallerypreview

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The start of the gallery preview's error messages: an empty message ("no error") before any
 * message the view model sends, as [preview.EmitEmptyItem] starts the camera preview's.
 */
class GalleryEventsOnStart(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit("")
    }
}
