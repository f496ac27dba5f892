package app.media

/** The connect-camera screen's names for a stored photo of the session, its upload state and the session. */
typealias MediaItem = app.constants.ImageUI
typealias UploadStatus = app.constants.UploadState
typealias MediaEvent = app.event.EventUI
