package ui.animation

import a3.LayerScopeImpl
import l4.PackedSize
import pipeline.ListFactory
import z2.SizeUtils

/**
 * Mode 1 takes a new packed size and recomputes scale; any other mode writes the scale and
 * animated width and height into a LayerScopeImpl.
 */
class GraphicsLayerUpdater(
    val owner: Modifier2,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            1 -> { // size update
                // Any value other than a PackedSize here throws ClassCastException.
                val newSize = value as PackedSize
                owner.size = ListFactory.I0(newSize.packed)

                if (SizeUtils.isEqual(
                        owner.size,
                        0L
                    )
                ) { // If new size is zero, scale is zero.
                    owner.scale = 0L
                } else if (SizeUtils.isEqual(
                        owner.previousSize,
                        0L
                    )
                ) { // If the previous size is zero, use the new size.
                    owner.scale = owner.size
                } else {
                    // --- Fit Logic ---
                    // Keeps the previous aspect ratio and scales the previous size so that it
                    // fits inside the new bounds, choosing the SMALLER of the two possible scales.
                    val previousAspect =
                        SizeUtils.width(owner.previousSize) / SizeUtils.height(owner.previousSize)
                    val nextAspect =
                        SizeUtils.width(owner.size) / SizeUtils.height(
                            owner.size
                        )

                    // For example, previous 200x100 (aspect 2) and new 300x300 (aspect 1):
                    // previous is wider, so 300/200 = 1.5 gives 300x150, which fits.
                    owner.scale = if (previousAspect > nextAspect) {
                        // Previous is wider, scale to match WIDTH.
                        val scale =
                            SizeUtils.width(owner.size) / SizeUtils.width(
                                owner.previousSize
                            )
                        SizeUtils.scale(scale, owner.previousSize)
                    } else {
                        // Previous is taller or same, scale to match HEIGHT.
                        val scale =
                            SizeUtils.height(owner.size) / SizeUtils.height(
                                owner.previousSize
                            )
                        // Equal aspect ratios take this branch too, which scales by height.
                        SizeUtils.scale(scale, owner.previousSize)
                    }
                }
            }
            else -> { // graphicsLayer block
                val scope = value as LayerScopeImpl
                val scale = owner.scaleFactor()
                scope.g(scale)
                scope.h(owner.scaleFactor())
                // Apply the current values of the width and height animations
                scope.setWidthPx((owner.widthAnimation.e() as Number).toFloat())
                scope.setHeightPx((owner.heightAnimation.e() as Number).toFloat())
            }
        }
    }
}
