/*
 * Draws the node's own content and then a rounded rectangle with brush on top of it, through
 * DrawHelpers.drawRoundRect. With fillsArea set, it draws with zero offset and size. Otherwise,
 * when the horizontal part of the packed radii in color is smaller than radius, it draws the same
 * shape clipped to the bounds shrunk by inset on every side. In the remaining case, it draws a
 * stroke at offset and size in style.
 */
package app.core2

import app.brush.BrushSource
import app.dispatch3.NodeDrawScope
import app.geometry.Radii
import app.geometry.Size
import app.graphics.DrawHelpers
import app.ui.buttons.DrawScope
import app.graphics.DrawStyle

class BorderDrawAction(
    val fillsArea: Boolean,
    val brush: BrushSource,
    val color : Long,
    val radius: Float,
    val inset : Float,
    val offset: Long,
    val size: Long,
    val style: DrawStyle
) : (DrawScope)-> Unit {

    /**
     * Draws the content, then a rounded rect with [brush].
     */
    override fun invoke(drawScope: DrawScope) {
        // Throws ClassCastException if the scope is not a NodeDrawScope.
        val nodeScope = drawScope as NodeDrawScope
        nodeScope.drawContent()

        if (fillsArea) {
            DrawHelpers.drawRoundRect(nodeScope, brush, 0L, 0L, color, null, 246)
        } else {
            val cornerRadius = color
            val strokeWidth = radius
            // For example, when Radii.horizontal(color) is 2 and radius is 4, the clipping path is
            // taken.
            if (Radii.horizontal(cornerRadius) < strokeWidth) {
                val borderSize = inset
                // These are the right and bottom clip edges. A 100-wide node with inset 5 is
                // clipped to the range 5 to 95.
                val width = Size.width(nodeScope.size()) - borderSize
                val height = Size.height(nodeScope.size()) - borderSize
                val context = nodeScope.canvasScope.drawContext
                val previousSize = context.currentSize()
                // clip to the inset bounds while drawing, then restore canvas and size
                context.canvas().save()
                try {
                    context.transform.clipRect(borderSize, borderSize, width, height, 0)
                    DrawHelpers.drawRoundRect(nodeScope, brush, 0L, 0L, color, null, 246)
                } finally {
                    // The finally block restores the canvas and the size recorded before clipping
                    // even if drawing throws.
                    context.canvas().restore()
                    context.resize(previousSize)
                }
            } else {
                DrawHelpers.drawRoundRect(
                    nodeScope,
                    brush,
                    offset,
                    size,
                    androidx.compose.foundation.a.q(strokeWidth, cornerRadius),
                    style,
                    208
                )
            }
        }
    }
}
