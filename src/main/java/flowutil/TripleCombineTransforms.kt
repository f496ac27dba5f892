package flowutil

import app.gallery.GalleryUI
import app.subscription2.GalleryPrinterUI
import kotlin.coroutines.Continuation

/**
 * The three-value combine step of the gallery preview's print list (kind 1): of the shown photos
 * ([GalleryUI]), the selected ones, each with its print quantity from the quantities by gallery id
 * (one copy where none is set), as [GalleryPrinterUI].
 */
class TripleCombineTransforms(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> List<GalleryPrinterUI> {
    override suspend fun invoke(shown: Any?, quantities: Any?, selected: Any?): List<GalleryPrinterUI> {
        require(kind == 1) { "TripleCombineTransforms kind $kind" }
        val qty = quantities as Map<*, *>
        return (shown as List<*>).map { it as GalleryUI }
            .filter { (selected as List<*>).contains(it.gallery.id) }
            .map { GalleryPrinterUI(it, qty[it.gallery.id] as Int? ?: 1) }
    }
}
