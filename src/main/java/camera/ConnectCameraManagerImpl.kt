package camera

/**
 * The camera screens' session repository as their view models receive it: the sessions
 * repository the app's component hands out ([app.camera.CameraEventController]).
 */
typealias ConnectCameraManagerImpl = app.camera.CameraEventController
