/*
 * Forwards each state the flow emits into the painter through updateState.
 */
package app.imageloader

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

internal class StateChangeCollector(private val painter: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {
    override suspend fun emit(value: AsyncImagePainter.State) {
        painter.updateState(value)
    }
}
