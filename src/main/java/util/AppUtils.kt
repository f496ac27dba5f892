package util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** The camera worker's photo steps: scaling a photo and saving a copy. */
object AppUtils {
    /** [bitmap] scaled so that its longer side is at most [maxSize] pixels; a smaller one is kept. */
    fun resizeBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSize) return bitmap
        val scale = maxSize.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true,
        )
    }

    /** Saves [bitmap] as a JPEG named [name] among the app's photos; the file written. */
    fun saveBitmap(bitmap: Bitmap, context: Context, name: String): File {
        val folder = File(context.filesDir, "images").apply { mkdirs() }
        val file = File(folder, "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
