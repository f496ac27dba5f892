/*
 * Kind 0 draws a painter shifted by the sum of the two offsets plus its own size, passing the
 * callback to drawPainter. Any other kind flushes a Dispatcher and then launches the request with
 * both offsets and the callback as Options. Either way the result is Unit.
 */
package app.compose

import dispatch.Dispatcher
import geometry.IntOffset
import icon.IconPainterFactory
import launch.Launchers
import launch.Options
import app.ui.buttons.DrawScope
import app.ui.buttons.Painter
import request.Request

class PlacementCallback(
    val placeable: Any?,
    val startOffset: Long,
    val endOffset: Long,
    val callback: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val drawScope = p1 as DrawScope
                val painter = placeable as Painter

                val startY = IntOffset.yOf(startOffset)
                val endY = IntOffset.yOf(endOffset)

                // The offsets add per axis: start (2, 3) and end (10, 20) give (12, 23) before the
                // painter size is added.
                val mappedY = endY + startY
                val action = callback as Function1<Any?, Any>

                // The upper 32 bits hold the x coordinate.
                val mappedX = (endOffset shr 32).toInt() + (startOffset shr 32).toInt()
                val finalOffset = IconPainterFactory.pack(mappedX, mappedY)

                DrawScope.beginDraw(drawScope, painter)
                painter.drawPainter(IntOffset.plus(finalOffset, painter.size), 0f, action)
            }

            else -> {
                val dispatcher = p1
                val request = placeable
                (dispatcher as Dispatcher).flush()
                Launchers.launch(dispatcher, request as Request, startOffset, endOffset, 0f, callback as Options, 0, 104)
            }
        }
        return Unit
    }
}
