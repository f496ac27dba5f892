/*
 * Places child layouts inside a placement scope, and the kind picks how. Kind 0 places an array of
 * children at precomputed horizontal positions and aligns each one vertically within the cross
 * size. Kind 1 places a single child at the offset returned by the owner's alignment callback.
 * Each constructor fixes the kind and fills the shared untyped fields, which placeChildren casts
 * back to the types that kind expects. invoke only forwards its scope to placeChildren.
 */
package app.ui3

import app.layout.Density
import app.layout.PlaceScope
import app.layout.Placeable
import app.modifier.Spacing
import app.unit.IntOffset
import app.unit.IntSize
import app.unit.LayoutDirection
import app.util6.FieldMath
import kotlin.jvm.internal.Lambda

class ChildPlacer : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch in placeChildren: the array constructor sets 0 and the owner constructor
     * sets 1.
     */
    @JvmField val kind: Int
    @JvmField val source: Any?
    @JvmField val size: Int
    /**
     * Holds the row policy for kind 0 and the single child for kind 1.
     */
    @JvmField val layout: Any?
    @JvmField val width: Int
    @JvmField val extra: Any?

    constructor(owner: Owner, containerWidth: Int, placeable: Placeable, containerHeight: Int, density: Density) : super(1) {
        kind = 1
        source = owner
        size = containerWidth
        layout = placeable
        width = containerHeight
        extra = density
    }

    fun placeChildren(scope: PlaceScope) {
        // For kind 0 this is the cross size, and for kind 1 it is the container width.
        val b = size
        when (kind) {
            0 -> {
                val placeables = source as Array<Placeable?>
                val policy = layout as RowLayoutPolicy
                val positions = extra as IntArray
                var i = 0
                for (entry in placeables) {
                    val next = i + 1
                    // Every slot must hold a placeable, because a null entry throws here.
                    val placeable = entry!!
                    val parentData = placeable.parentData()
                    val data = if (parentData is CustomData) parentData else null
                    val alignment = data?.crossAxisAlignment
                    // A child's own cross-axis alignment wins over the policy's vertical
                    // alignment. For example, a cross size of 48 and a child height of 20 leave 28
                    // pixels to align within.
                    val y = if (alignment != null) {
                        alignment.align(b - placeable.height, LayoutDirection.Ltr)
                    } else {
                        val space = b - placeable.height
                        (policy.verticalAlignment as Spacing).align(0, space)
                    }
                    // The x position comes from positions at the same index, so positions must be
                    // at least as long as the array.
                    scope.place(placeable, positions[i], y, 0.0f)
                    i = next
                }
            }
            else -> {
                val callback = (source as Owner).alignmentCallback
                val placeable = layout as Placeable
                // The callback gets the free space, not the child size. A 100×50 container with a
                // 40×20 child gives IntSize(60, 30), and the returned offset is used as is.
                val x = b - placeable.width
                val height = placeable.height
                val packed = FieldMath.packIntSize(x, width - height)
                PlaceScope.placeWithOffset(
                    scope,
                    placeable,
                    (callback.invoke(IntSize(packed), (extra as Density).layoutDirection) as IntOffset).packedValue
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        placeChildren(p1 as PlaceScope)
        return Unit
    }

    constructor(placeables: Array<Placeable?>, policy: RowLayoutPolicy, crossSize: Int, positions: IntArray) : super(1) {
        kind = 0
        source = placeables
        layout = policy
        size = crossSize
        width = 0
        extra = positions
    }
}
