/*
 * Decodes a size-sampled bitmap from a source URI and corrects its orientation, then hands a
 * LoadResult to the source's callback on the main dispatcher. Any exception during decoding or
 * orienting is turned into a LoadResult that carries the error instead of a bitmap.
 */
package imaging

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class BitmapLoadRunner(private val source: BitmapSource) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // If the scope is inactive here or after decoding, the run returns without calling
            // onResult at all.
            if (!scope.isActive) return
            val sampled = BitmapUtils.decodeSampledBitmap(
                source.context,
                source.uri,
                source.width,
                source.height
            )
            if (!scope.isActive) return

            val oriented = BitmapUtils.orientBitmap(
                source.context,
                sampled.bitmap as Bitmap,
                source.uri
            )
            // The trailing null fills the error slot that the failure branch sets.
            val result = LoadResult(
                source.uri,
                oriented.bitmap as Bitmap,
                sampled.sampleSize,
                oriented.rotation,
                oriented.flipHorizontal,
                oriented.flipVertical,
                null
            )
            withContext(Dispatchers.Main) {
                source.onResult(result)
            }
        } catch (error: Exception) {
            // A failure result has no bitmap, zero sample size and rotation, and no flips.
            val result = LoadResult(
                source.uri,
                null,
                0,
                0,
                false,
                false,
                error
            )
            withContext(Dispatchers.Main) {
                source.onResult(result)
            }
        }
    }
}
