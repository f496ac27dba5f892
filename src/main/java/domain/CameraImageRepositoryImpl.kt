package domain

/** The camera preview view model's name for the photo repository ([app.sync2.MediaRepository]). */
typealias CameraImageRepositoryImpl = app.sync2.MediaRepository
