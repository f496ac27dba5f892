package combiners

import app.constants.ImageUI
import app.gallery.GalleryUI
import kotlin.coroutines.Continuation

/**
 * The two-value combine steps of the gallery preview's state, chosen by [kind]: 15, the selected
 * gallery ids and the shown photos ([GalleryUI]) give the shown photo selected first, or null;
 * 16, the filter and the session id give the parameters of the photo list ("filter", "sessionID");
 * 13, the camera preview's photo id and the session's photos ([ImageUI]) give that photo, or null.
 */
class CombineTransforms(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        15 -> (second as List<*>).map { (it as GalleryUI).gallery }.firstOrNull { it.id == (first as List<*>).firstOrNull() }
        13 -> (second as List<*>).firstOrNull { (it as ImageUI).id == first }
        16 -> mapOf("filter" to first, "sessionID" to second)
        else -> throw IllegalArgumentException("CombineTransforms kind $kind")
    }
}
