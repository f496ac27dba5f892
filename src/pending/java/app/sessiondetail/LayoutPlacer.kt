/*
 * Stacks two children in a column: bitmap at the top-left origin and normalMap directly below it,
 * offset by bitmap's height.
 */
package app.sessiondetail

import app.ui.buttons.ChildPlacer
import app.ui.buttons.LayoutChild

internal class LayoutPlacer(
    private val bitmap: LayoutChild,
    private val normalMap: LayoutChild,
    private val mode: Int,
) : (ChildPlacer) -> Unit {
    override fun invoke(v: ChildPlacer) = when (mode) {
        0 -> layout(v)
        else -> layout(v)
    }

    private fun layout(v: ChildPlacer) = when (mode) {
        0 -> {
            v.drawPainter(bitmap, 0, 0, 0f)
            // If bitmap is 120 high, normalMap starts at y 120.
            v.drawPainter(normalMap, 0, bitmap.height, 0f)
        }
        else -> {
            v.drawPainter(bitmap, 0, 0, 0f)
            v.drawPainter(normalMap, 0, bitmap.height, 0f)
        }
    }
}
