/*
 * Writes a transformed bitmap to the request's output URI in the requested format and quality. It
 * then delivers a SaveResult with the written URI and the decode's sample size. Exceptions
 * propagate to the caller.
 */
package imaging

import android.graphics.Bitmap
import bitmaps.DecodedBitmap

internal class BitmapSaveRunner(
    private val request: BitmapRequest,
    private val bitmap: Bitmap,
    private val decoded: DecodedBitmap
) {
    suspend fun run() {
        val uri = BitmapUtils.writeBitmapToUri(
            request.context,
            bitmap,
            request.format,
            request.quality,
            request.outputUri
        )
        BitmapRequest.deliverResult(request, SaveResult(bitmap, uri, null, decoded.sampleSize))
    }
}
