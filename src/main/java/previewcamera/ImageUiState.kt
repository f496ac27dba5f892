package previewcamera

import app.constants.ImageUI

/** The camera preview screen's state, as its screen reads it: [preview.UiState]. */
typealias ImageUiState = preview.UiState

/** The previewed photo ([preview.UiState.currentImage]). */
val ImageUiState.eventImage: ImageUI? get() = currentImage

/** The id of the photo the preview opened on ([preview.UiState.initialPage]): the pager starts there. */
val ImageUiState.path: String get() = initialPage
