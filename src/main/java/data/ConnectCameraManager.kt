package data

/**
 * The session repository as the camera screens' view models hold it:
 * [app.camera.CameraEventController] (sessions, paging, search).
 */
typealias ConnectCameraManager = app.camera.CameraEventController
