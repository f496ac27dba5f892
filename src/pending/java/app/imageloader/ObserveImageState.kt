package app.imageloader

import androidx.compose.runtime.snapshotFlow
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

// Reloads the image whenever the painter's request changes and publishes each resulting state.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.observeImageState(
    painter: AsyncImagePainter
) {
    // mapLatest cancels an unfinished load when the request changes, so a stale result is never
    // published.
    val stateFlow = snapshotFlow { painter.request }
        .mapLatest { loadImagePainterStep(painter) }
    stateFlow.collect(StateChangeCollector(painter))
}
