/*
 * Runs one Coil load for an AsyncImagePainter by rebuilding its request, executing it on the
 * painter's loader and converting the result into a painter state. Size and scale are filled in
 * only when the request leaves them unset, and precision becomes inexact unless the request asks
 * for exact.
 */
package app.imageloader

import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun loadImagePainterStep(painter: AsyncImagePainter): AsyncImagePainter.State {
    val imageLoader = painter.imageLoader
    val request = painter.request
    val builder = ImageRequest.Builder(request, request.context)
        // Report the loading state with the placeholder once the request starts.
        .target(onStart = { placeholder ->
            painter.updateState(AsyncImagePainter.State.Loading(placeholder?.let { painter.toPainter(it) }))
        })

    // Set the size resolver and scale for the image.
    if (request.defined.sizeResolver == null) {
        // The resolver suspends until the painter reports a draw size that toSizeOrNull turns into
        // a non-null size, then uses that first one.
        builder.size(SizeResolver { painter.drawSize.mapNotNull { it.toSizeOrNull() }.first() })
    }
    if (request.defined.scale == null) {
        val contentScale = painter.contentScale
        // Fit and Inside map to Scale.FIT; every other content scale, such as Crop, gets
        // Scale.FILL.
        builder.scale(
            if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
        )
    }

    if (request.defined.precision != Precision.EXACT) {
        builder.precision(Precision.INEXACT)
    }

    // Suspend and execute the request.
    val result = imageLoader.execute(builder.build())

    // Convert the result to a state.
    return when (result) {
        is SuccessResult -> AsyncImagePainter.State.Success(painter.toPainter(result.drawable), result)
        is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { painter.toPainter(it) }, result)
    }
}
