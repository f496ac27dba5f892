package app.util

/** The view models' logging and tracking shortcuts, under the package the preview files import. */
typealias Logger2 = logging.Logger2
