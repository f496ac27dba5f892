/*
 * Acts as a three-argument function whose path is chosen by kind. Kinds 0 and 1 read two integer
 * coordinates and a callback and go through measureAndPlace. Any other kind reads a scope, a
 * composer and a change mask, then emits rows built from the subscription's plan and string
 * resources. The fields play different roles on each path: index and offset shift coordinates on
 * one and supply flag bits and an argument on the other, and source is a layout scope on one and a
 * CustomerSubscription on the other. A caller must pair kind with a matching source type, or a
 * cast fails.
 */
package app.counter

import app.billing.CustomerSubscription
import com.torneto.quickfire.R
import kotlin.jvm.internal.Lambda
import plans.PlanNames
import h2.*
import f2.*

class LazyItemContent(
    val index: Int,
    val offset: Int,
    val kind: Int,
    val color: Long,
    val source: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Shifts x by index and y by offset, passes each with color through d9.p_2, then calls Z on
    // source; e.g. x = 10 with index = 2 gives 12 as the first input. source must be both s1.d0_2
    // and s1.e0_2, or a cast throws ClassCastException.
    fun measureAndPlace(x: Int, y: Int, callback: (Any?) -> Any?): p3.l0_2 {
        val alignmentLines = jp.x_2.a
        val measureScope = source as s1.d0_2
        val placementX = d9.p_2.x(x + index, color)
        val placementY = d9.p_2.w(y + offset, color)
        return (measureScope as s1.e0_2).Z(
            placementX,
            placementY,
            alignmentLines,
            callback,
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 follow the same path; p1 and p2 may be any Number and are truncated
            // with toInt, and p3 must be a one-argument function.
            0 -> return measureAndPlace((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as (Any?) -> Any?)
            1 -> return measureAndPlace((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as (Any?) -> Any?)
            else -> {
                // The item scope must be present even though the content does not use it.
                p1 as c_2
                val composer = p2 as h2.l_2
                val changed = (p3 as Number).toInt()
                // The mask test needs bit 4 set and bits 0 and 6 clear, and E() must also return
                // true, before T() runs in place of all content below; e.g. changed = 16
                // qualifies, while 17 or 80 does not.
                if ((changed and 0x51) == 16 && (composer as h2.p_2).E()) {
                    composer.T()
                } else {
                    val selected = source as CustomerSubscription
                    val plan = selected.plan
                    // Plan 0 counts as none without calling PlanNames; any other plan counts as
                    // none only if its name equals the string none.
                    val isNone = (if (plan != 0) PlanNames.nameOf(plan) else "none") == "none"
                    val modifier = t2.k_2.b
                    if (isNone) {
                        val composerImpl = composer as h2.p_2
                        composerImpl.a0(-555773999)
                        // Moves bits 19 to 21 of index down to bits 4 to 6 for this call; e.g.
                        // index = 524288 (1 shl 19) yields 16.
                        xa.f0_2.e(
                            null,
                            color,
                            composerImpl,
                            (index shr 15) and 0x70,
                            1,
                        )
                        val dividerColor = (composerImpl.m(f2.d0_2.a_2) as f2.c0_2).r()
                        ls.d0_2.c(
                            androidx.compose.foundation.layout.a.p(modifier, 0f, 16f, 1),
                            1f,
                            dividerColor,
                            composerImpl,
                            54,
                            0,
                        )
                        // Same extraction three bits lower, from bits 16 to 18 of index, so index
                        // = 65536 yields 16.
                        xa.f0_2.g(
                            null,
                            offset,
                            composerImpl,
                            (index shr 12) and 0x70,
                            1,
                        )
                        xa.f0_2.q(
                            null,
                            xa.f0_2.D0(
                                R.string.storage,
                                composerImpl,
                            ),
                            xa.f0_2.D0(
                                R.string.hundred_per_session,
                                composerImpl,
                            ),
                            composerImpl,
                            0,
                            1,
                        )
                        // Both branches open with a0 and their own constant and close with
                        // s(false); edits inside a branch belong between those two calls.
                        composerImpl.s(false)
                    } else {
                        val composerImpl = composer as h2.p_2
                        composerImpl.a0(-555773384)
                        xa.f0_2.f(
                            null,
                            composerImpl,
                            0,
                            1,
                        )
                        xa.f0_2.q(
                            null,
                            xa.f0_2.D0(
                                R.string.storage,
                                composerImpl,
                            ),
                            xa.f0_2.D0(
                                R.string.hundred_per_session,
                                composerImpl,
                            ),
                            composerImpl,
                            0,
                            1,
                        )
                        composerImpl.s(false)
                    }
                    // Runs for every plan after the branch-specific rows, taking six string
                    // resources in a fixed order.
                    xa.f0_2.k(
                        null,
                        xa.f0_2.D0(
                            R.string.three,
                            composer,
                        ),
                        xa.f0_2.D0(
                            R.string.limited_to_twenty,
                            composer,
                        ),
                        xa.f0_2.D0(
                            R.string.yes,
                            composer,
                        ),
                        xa.f0_2.D0(
                            R.string.yes,
                            composer,
                        ),
                        xa.f0_2.D0(
                            R.string.yes,
                            composer,
                        ),
                        xa.f0_2.D0(
                            R.string.no,
                            composer,
                        ),
                        composer,
                        0,
                        1,
                    )
                    // The none branch reads this color for its own divider; this divider is drawn
                    // after the shared block in both branches.
                    val color2 = ((composer as h2.p_2).m(f2.d0_2.a_2) as f2.c0_2).r()
                    ls.d0_2.c(
                        androidx.compose.foundation.layout.a.p(modifier, 0f, 16f, 1),
                        1f,
                        color2,
                        composer,
                        54,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
