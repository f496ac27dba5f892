package data

/** The connect-camera view model's name for the photo repository it is given. */
typealias ViewModelErrorHandlerImpl = app.sync2.MediaRepository
