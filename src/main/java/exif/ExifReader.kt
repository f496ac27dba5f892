package exif

import androidx.exifinterface.media.ExifInterface

/** Reads a photo file's EXIF tags. */
class ExifReader(path: String) {
    private val exif = ExifInterface(path)

    /** The tag [name] as a number, or [default] when the photo lacks it. */
    fun readIntAttribute(default: Int, name: String): Int = exif.getAttributeInt(name, default)
}
