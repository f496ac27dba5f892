/*
 * Loads the image at uri with an ImageRequest that disallows hardware bitmaps. Results go to an
 * ImageTarget that receives resultState and errorState, not through a return value.
 * imageLoader.execute runs inside withContext on ls.m0_2.c, so the caller stays suspended until
 * that block finishes.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import image.loader.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadImageCoroutine(val context: Context, val uri: Uri, val resultState: MutableState<*>, val errorState: MutableState<*>, val imageLoader: ImageLoader) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val ctx = context
        val request = ImageRequest.Builder(ctx)
            .allowHardware(false)
            .data(uri)
            .target(ImageTarget(uri, ctx, resultState, errorState))
            .build()
        withContext(ls.m0_2.c) {
            imageLoader.execute(request)
        }
    }
}
