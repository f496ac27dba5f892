/*
 * Kind 0 picks an animation spec for a move between two stored positions. It reads the from and to
 * offsets from the owner's positions map, treating a missing entry as 0, and lets the current
 * direction's provider choose a spec. It falls back to a default spring spec when there is no
 * direction or the provider returns null. Any other kind draws the painter at (0, 0) with the draw
 * state's current alpha.
 */
package app.compose

import geometry.Offset
import app.util2.ComposeHelpers
import app.ui.buttons.DrawScope
import app.ui.buttons.Painter
import app.ui.navigation.StateHolder
import transition.AnimationSpec
import transition.TransitionInfo

class SizeResolver(
    val kind: Int,
    val owner: Any?,
    val state: Any?
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val info = p1 as TransitionInfo
                val layoutState = owner as LayoutState
                val fromObj = layoutState.positions[info.fromKey()] as StateHolder?
                val fromPacked = fromObj?.let { (it.value as Offset).packedValue } ?: 0L
                val toObj = layoutState.positions[info.toKey()] as StateHolder?
                val toPacked = toObj?.let { (it.value as Offset).packedValue } ?: 0L
                val direction = (state as AnimateDirection).current.value
                if (direction != null) {
                    val fromOffset = Offset(fromPacked)
                    val toOffset = Offset(toPacked)
                    val customAnim = direction.provider(fromOffset, toOffset) as AnimationSpec?
                    if (customAnim != null) return customAnim
                }
                ComposeHelpers.createSpringSpec(0f, null, 7)
            }
            else -> {
                val scope = p1 as DrawScope
                val painter = owner as Painter
                val drawState = state as DrawState
                scope.drawAt(painter, 0, 0, drawState.current.alpha())
                Unit
            }
        }
    }
}
