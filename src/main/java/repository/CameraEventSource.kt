package repository

/** The view models' session (event) repository: the sessions, their settings and the session API. */
typealias CameraEventSource = app.camera.CameraEventController
