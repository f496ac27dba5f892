package camera

/** The preview view model's name for the session repository ([app.camera.CameraEventController]). */
typealias CameraEventControllerImpl = app.camera.CameraEventController
