/*
 * Turns a request into a cropped, rotated and flipped bitmap, either from an in-memory bitmap or
 * by decoding its source URI. The bitmap is then resized and saved in a child coroutine on IO.
 * Failures before the launch are caught by the outer handler, and failures inside the save are
 * caught in the child. Both deliver a SaveResult carrying the error with sample size 1.
 */
package imaging

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class BitmapTransformRunner(private val request: BitmapRequest) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // An inactive scope ends the run with no result delivered.
            if (!scope.isActive) return

            val source = request.source
            val decoded = if (source == null) {
                val bitmap = request.bitmap
                if (bitmap != null) {
                    BitmapUtils.transformBitmap(
                        bitmap,
                        request.points,
                        request.rotation,
                        request.keepAspect,
                        request.aspectX,
                        request.aspectY,
                        request.flipHorizontal,
                        request.flipVertical
                    )
                } else {
                    // With neither a source URI nor a bitmap there is nothing to transform, so an
                    // empty result with sample size 1 is delivered and no save is launched.
                    BitmapRequest.deliverResult(request, SaveResult(null, null, null, 1))
                    return
                }
            } else {
                // Only the URI path receives the original dimensions and requested size, so
                // decoding can use them. The in-memory path gets them only at the resize step.
                BitmapUtils.transformBitmapFromUri(
                    request.context,
                    source,
                    request.points,
                    request.rotation,
                    request.originalWidth,
                    request.originalHeight,
                    request.keepAspect,
                    request.aspectX,
                    request.aspectY,
                    request.requestedWidth,
                    request.requestedHeight,
                    request.flipHorizontal,
                    request.flipVertical
                )
            }

            val bitmap = BitmapUtils.resizeBitmap(
                decoded.bitmap as Bitmap,
                request.requestedWidth,
                request.requestedHeight,
                request.resizeOptions
            )
            // The save runs as a separate child on IO and run returns without waiting, so its
            // failures are reported from within the child.
            scope.launch(Dispatchers.IO) {
                try {
                    BitmapSaveRunner(request, bitmap, decoded).run()
                } catch (cancelled: CancellationException) {
                    // Rethrowing lets the child finish as cancelled instead of reporting
                    // cancellation as a failed save.
                    throw cancelled
                } catch (error: Exception) {
                    BitmapRequest.deliverResult(request, SaveResult(null, null, error, 1))
                }
            }
        } catch (error: Exception) {
            BitmapRequest.deliverResult(
                request,
                SaveResult(null, null, error, 1)
            )
        }
    }
}
