package f8

/** R8's name for the camera's object info ([camera.ImageItem]). */
typealias e_2 = camera.ImageItem
