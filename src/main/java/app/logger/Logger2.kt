package app.logger

/** The view models' logging shortcuts, under the package the profile files import. */
typealias Logger2 = app.logging.Logger2
