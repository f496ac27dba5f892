package repository

/** The view models' media repository: the photos stored on the device and their uploads. */
typealias MediaDataSource = app.sync2.MediaRepository
