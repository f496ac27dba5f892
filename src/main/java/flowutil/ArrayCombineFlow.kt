package flowutil

import app.constants.ImageUI
import app.event.EventUI
import app.gallery.Gallery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The screen state of a preview view model, combined from its flows in the order given; [kind] 6
 * is the gallery preview's: the error message, the loading flag, the shown photos, the selected
 * photo, the created share link, the printers, the photos to print and the session give its
 * [app.preview.UiState] (not idle; the selected photo's published state as its approve state);
 * [kind] 5 is the camera preview's: the error message, the loading flag, the session's photos, the
 * previewed photo and the photo's name give its [preview.UiState] (not idle).
 */
class ArrayCombineFlow(flows: Array<Flow<*>>, kind: Int) : Flow<Any> by combine(flows.toList(), { values: Array<Any?> ->
    if (kind == 5) {
        return@combine preview.UiState(
            false,
            values[1] as Boolean,
            values[0] as String,
            values[2] as List<*>,
            values[3] as ImageUI?,
            values[4] as String,
        )
    }
    require(kind == 6) { "ArrayCombineFlow kind $kind" }
    val current = values[3] as Gallery?
    app.preview.UiState(
        false,
        values[1] as Boolean,
        values[0] as String,
        values[2] as List<*>,
        current,
        values[4] as String,
        current?.showGallery,
        values[5] as List<*>,
        values[6] as List<*>,
        values[7] as EventUI?,
    )
})
