package com.torneto.quickfire.ui.screen.main_page.preview_camera

/**
 * The camera preview screen's actions: [preview.PreviewAction2] (Dismiss uploads the photo,
 * PreviewAction goes back, deletes or asks to upload, SetCurrentImage previews another photo),
 * handled by [PreviewCameraImageViewModel.onAction].
 */
typealias PreviewCameraImageAction = preview.PreviewAction2

/** The camera preview screen's one-time events: [preview.LoadState] ([preview.ScreenState]), from [PreviewCameraImageViewModel.loadStates]. */
typealias PreviewCameraImageEvent = preview.LoadState
