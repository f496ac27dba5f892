package domain

/** The type the camera preview view model exposes its photo repository as ([app.sync2.MediaRepository]). */
typealias CameraImageRepository = app.sync2.MediaRepository
