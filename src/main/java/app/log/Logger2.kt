package app.log

/** The view models' logging shortcuts, under the package the session files import. */
typealias Logger2 = app.logging.Logger2
