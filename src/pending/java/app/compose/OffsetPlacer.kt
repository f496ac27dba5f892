/*
 * Draws a painter at the position found by aligning its width and height against the stored
 * position with the owner's alignment, always left to right.
 */
package app.compose

import geometry.LayoutDirection
import app.ui.buttons.DrawScope
import app.ui.buttons.Painter
import pipeline.ListFactory

class OffsetPlacer(
    val owner: LayoutState,
    val placeable: Painter,
    val position: Long
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val alignment = owner.alignment
        val width = placeable.width
        val height = placeable.height
        // Width and height are packed into one Long, the form that align takes as its first
        // argument.
        val packedSize = ListFactory.packOffset(width, height)
        val finalPosition = alignment.align(packedSize, position, LayoutDirection.Ltr)
        DrawScope.drawWith(p1, placeable, finalPosition)
    }
}
