/*
 * Serves two four-argument callbacks chosen by kind. Kind 0 renders one row of a lazy list: it
 * takes the GalleryPrinterUI at the given index of items and shows an ImagePreview of its file
 * path and subLabel, with content bound to that model through BoundCallbackLambda. Any other kind
 * decides whether a gesture event carrying centroid, pan, zoom and time is consumed, caches that
 * decision in state.i and forwards only consumed events to content.
 */
package app.ui

import app.subscription2.GalleryPrinterUI
import kotlin.jvm.internal.Lambda
import shared.BoundCallbackLambda
import h2.*

class LazyItemLambda(
    val kind: Int,
    val items: Any?,
    val content: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as r1.c_2
                val index = (o1 as Number).toInt()
                val composer = o2 as h2.l_2
                val changed = (o3 as Number).toInt()
                var dirty = changed
                // Bits 2 and 4 of dirty record h(scope), and bits 16 and 32 record f(index); each
                // check runs only when the caller left those bits of changed at zero.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as h2.p_2).h(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as h2.p_2).f(index)) 32 else 16)
                }
                // Example: changed 0x80 with both checks false gives 0x80 or 2 or 16 = 0x92, and
                // 0x92 and 0x93 is 146, so if E() is true, T() runs instead of the preview.
                if ((dirty and 0x93) == 146 && (composer as h2.p_2).E()) {
                    (composer as h2.p_2).T()
                } else {
                    // The index must lie within items, or the get throws.
                    val model = (items as List<*>)[index] as GalleryPrinterUI
                    ImagePreview(
                        null,
                        model.image.media.file.path,
                        model.subLabel,
                        BoundCallbackLambda(26, content as Function2<*, *, *>, model),
                        composer,
                        0,
                        1
                    )
                }
                return Unit
            }
            else -> {
                val centroid = (o as z2.c_2).a_2
                val pan = (o1 as z2.c_2).a_2
                val zoom = (o2 as Number).toFloat()
                val timeMillis = (o3 as Number).toLong()
                val state = items as bt.n_2
                // While state.i is non-null its stored decision is reused and the pan is not
                // checked again.
                val cached = state.i
                val consume: Boolean
                if (cached != null) {
                    consume = cached
                } else {
                    var result = true
                    // A zoom other than 1 always consumes, and at zoom 1 nothing is consumed when
                    // state.c() equals 1.
                    if (zoom == 1.0f) {
                        if (state.c() != 1.0f) {
                            // Only consume a mostly horizontal or mostly vertical pan when not already at the bound
                            val ratio = Math.abs(z2.c_2.e(pan)) / Math.abs(z2.c_2.f(pan))
                            if (ratio > 3.0f) {
                                val x = z2.c_2.e(pan)
                                val offsetX = state.e
                                // A negative x is refused when offsetX.e() already equals
                                // offsetX.f, and a positive x when it equals offsetX.g; the y
                                // branch below follows the same rule.
                                if (x < 0.0f && (offsetX.e() as Number).toFloat() == offsetX.f as Float?) {
                                    result = false
                                }
                                if (z2.c_2.e(pan) > 0.0f && (offsetX.e() as Number).toFloat() == offsetX.g as Float?) {
                                    result = false
                                }
                            } else if (ratio < 0.33) {
                                val y = z2.c_2.f(pan)
                                val offsetY = state.f
                                if (y < 0.0f && (offsetY.e() as Number).toFloat() == offsetY.f as Float?) {
                                    result = false
                                }
                                if (z2.c_2.f(pan) > 0.0f && (offsetY.e() as Number).toFloat() == offsetY.g as Float?) {
                                    result = false
                                }
                            }
                        } else {
                            result = false
                        }
                    }
                    state.i = result
                    consume = result
                }
                if (consume) {
                    // The event and state are packed into a bt.t_2 for content, and the returned
                    // Boolean tells the caller whether the event was consumed.
                    zr.c_2.p(content as ls.c0_2, null, 0, bt.t_2(zoom, pan, centroid, timeMillis, null, state), 3)
                }
                return consume
            }
        }
    }
}
