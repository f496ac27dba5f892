package camerapreview

import app.constants.ImageUI

/** The camera preview's screen state ([preview.UiState]), built from its six fields in order. */
@Suppress("FunctionName")
fun UiState(
    idle: Boolean,
    isLoading: Boolean,
    error: String,
    listImageDisplay: List<Any?>,
    currentImage: ImageUI?,
    initialPage: String,
): preview.UiState = preview.UiState(idle, isLoading, error, listImageDisplay, currentImage, initialPage)
