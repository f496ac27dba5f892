package eventimage

/** One camera photo of the session as the camera preview pages through it: [app.constants.ImageUI]. */
typealias EventImageModel = app.constants.ImageUI
