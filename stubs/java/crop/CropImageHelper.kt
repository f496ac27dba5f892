package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Stand-in for the image cropper of the Compose crop library the app bundles (not served): crops a
 * picked image to the centred square that the profile photos and logos use, into the app's cache.
 */
class CropImageHelper {
    /** The centred square of the image at [source], saved as a PNG in the cache; its file uri. */
    fun crop(context: Context, source: Uri): Uri {
        val bitmap = context.contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
            ?: error("Not an image: $source")
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        val file = File(context.cacheDir, "cropped_${System.currentTimeMillis()}.png")
        file.outputStream().use { square.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
