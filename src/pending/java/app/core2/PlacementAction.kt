package app.core2

import app.layout.PlaceScope
import app.layout.Placed
import app.mathutil.Rounding

/**
 * Places [placeable] in a layout scope. [mode] picks the behaviour:
 * 0 places it relative at the offsets, 1 places it at the offsets,
 * 2 places it at the negated offsets, and any other mode centres it in a
 * box of [offsetX] by [offsetY].
 */
class PlacementAction private constructor(
    val mode: Int,
    val placeable: Placed,
    val offsetX: Int,
    val offsetY: Int,
) : (PlaceScope) -> Unit {

    /** Centres [placeable] in a box of [width] by [height]. */
    constructor(
        width: Int,
        placeable: Placed,
        height: Int,
    ) : this(
        mode = 3,
        placeable = placeable,
        offsetX = width,
        offsetY = height,
    )

    /**
     * Same fields as the primary constructor, but with the mode last.
     */
    constructor(
        placeable: Placed,
        offsetX: Int,
        offsetY: Int,
        mode: Int,
    ) : this(
        mode = mode,
        placeable = placeable,
        offsetX = offsetX,
        offsetY = offsetY,
    )

    override fun invoke(receiver: PlaceScope) {
        // In centring mode, a box of 100 and a width of 40 give an x of 30, and a child wider than
        // the box gets a negative offset.
        when (mode) {
            0 -> receiver.placeRelative(placeable, offsetX, offsetY)
            1 -> receiver.place(placeable, offsetX, offsetY, 0f)
            2 -> receiver.place(placeable, -offsetX, -offsetY, 0f)
            else -> receiver.place(
                placeable,
                Rounding.round((offsetX - placeable.width) / 2f),
                Rounding.round((offsetY - placeable.height) / 2f),
                0f,
            )
        }
    }
}
