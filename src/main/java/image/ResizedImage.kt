package image

import java.io.File

/** A saved copy of a photo: its file, its size in pixels and its EXIF orientation. */
data class ResizedImage(val file: File, val width: Int, val height: Int, val orientation: Int)
