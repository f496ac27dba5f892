package app.data

import app.constants.ImageUI

/** A photo of the connect-camera screen and whether it is selected. */
data class SelectableImage(val image: ImageUI, val selected: Boolean)
