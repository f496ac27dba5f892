package gallerypreview

import app.event.EventUI
import app.gallery.Gallery

/** The gallery preview's screen state ([app.preview.UiState]), built from its ten fields in order. */
@Suppress("FunctionName")
fun UiState(
    idle: Boolean,
    isLoading: Boolean,
    error: String,
    listGalleryDisplay: List<Any?>,
    currentGallery: Gallery?,
    initialPage: String,
    isApproveState: Boolean?,
    listPrinter: List<Any?>,
    galleryPrinter: List<Any?>,
    session: EventUI?,
): app.preview.UiState = app.preview.UiState(
    idle, isLoading, error, listGalleryDisplay, currentGallery, initialPage, isApproveState, listPrinter, galleryPrinter, session,
)
