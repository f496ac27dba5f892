/*
 * Composable body for button and tooltip slots, switched by mode. Modes 1 to 4 take a q1.r_2 scope
 * and go to drawTooltip; mode 0 and any mode outside 0 to 4 take an r1.c_2 scope and go to
 * drawListItem. Every branch first returns through skipToGroupEnd when the 0x51 bits of changed
 * equal 16 and the composer is skipping. The list variants call bq.h0_2.b with colors taken from
 * colorSchemeLocal. Tooltip modes 1 and 2 pass onClick straight through with a LocalColorKey
 * entry, while modes 3 and 4 load the arrow_right_black_outline drawable with a memoized click.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.RememberedCallbacks
import com.torneto.quickfire.R
import lambdas.CallbackLambda
import lists.ListButtonContents
import tooltips.TooltipCallbacks
import f2.*

/** Composable body shared by several tooltip and list slots; [mode] picks the variant. */
class TooltipLambda(val changedFlags: Int, val mode: Int, val onClick: () -> Unit) : Function3<Any?, Composer, Int, Unit> {

    override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (mode) {
            // drawListItem only receives mode 0 or modes outside 0 to 4, so its else branch covers
            // the latter. drawTooltip's else branch only ever sees mode 4.
            0 -> drawListItem(scope as r1.c_2, composer, changed)
            1 -> drawTooltip(scope as q1.r_2, composer, changed)
            2 -> drawTooltip(scope as q1.r_2, composer, changed)
            3 -> drawTooltip(scope as q1.r_2, composer, changed)
            4 -> drawTooltip(scope as q1.r_2, composer, changed)
            else -> drawListItem(scope as r1.c_2, composer, changed)
        }
    }

    private fun drawListItem(scope: r1.c_2, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colorSchemeLocal = f2.d0_2.a_2
                // The two color arguments are the s() and i() values of the f2.c0_2 read from
                // colorSchemeLocal.
                val colors = f2.s_2.a((composer.consume(colorSchemeLocal) as f2.c0_2).s(), (composer.consume(colorSchemeLocal) as f2.c0_2).i(), composer, 12)
                val modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.e_2.f(Modifier), 16f, 0f, 2)
                val changedClick = composer.changed(onClick)
                val rememberedValue = composer.rememberedValue()
                // The click lambda is rebuilt through RememberedCallbacks.rememberCallback with 28
                // only when onClick changed or the slot is Composer.Empty; otherwise the
                // remembered one is passed.
                bq.h0_2.b(
                    (if (changedClick || rememberedValue === Composer.Empty) RememberedCallbacks.rememberCallback(onClick, 28, composer) else rememberedValue) as () -> Unit,
                    modifier, false, null, colors, null, null, null, null, ButtonContents.listItemButton, composer, 805306416, 492
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colorSchemeLocal = f2.d0_2.a_2
                val colors = f2.s_2.a((composer.consume(colorSchemeLocal) as f2.c0_2).s(), (composer.consume(colorSchemeLocal) as f2.c0_2).i(), composer, 12)
                val modifier = androidx.compose.foundation.layout.e_2.f(Modifier)
                val changedClick = composer.changed(onClick)
                var rememberedValue = composer.rememberedValue()
                // Unlike mode 0, this branch wraps onClick in a CallbackLambda itself and stores
                // it with updateRememberedValue, reusing it until onClick changes.
                if (changedClick || rememberedValue === Composer.Empty) {
                    rememberedValue = CallbackLambda(onClick, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                bq.h0_2.b(rememberedValue as () -> Unit, modifier, false, null, colors, null, null, null, null, ListButtonContents.itemButton, composer, 805306416, 492)
            }
        }
    }

    private fun drawTooltip(scope: q1.r_2, composer: Composer, changed: Int) {
        when (mode) {
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // onClick is passed as is, without memoizing. The flag slice is changedFlags
                // shifted right by 18 and masked to 0xe, while mode 2 uses a shift of 6.
                b0.d_2.c(onClick, androidx.compose.foundation.layout.e_2.m(Modifier, 38f), false, null, null, LocalColorKey.tooltipIcon, composer, ((changedFlags shr 18) and 0xe) or 0x30030, 28)
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                b0.d_2.c(onClick, androidx.compose.foundation.layout.e_2.m(Modifier, 38f), false, null, null, LocalColorKey.tooltipIconTwo, composer, ((changedFlags shr 6) and 0xe) or 0x30030, 28)
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The painter call runs each time this branch runs. Only the click lambda is
                // cached: it is rebuilt through TooltipCallbacks.rememberTooltipCallback with 17
                // when onClick changes or the slot is empty.
                val painter = x9.e_2.B(R.drawable.arrow_right_black_outline, composer, 0)
                val changedClick = composer.changed(onClick)
                val rememberedValue = composer.rememberedValue()
                f2.d1_2.a(
                    painter, "",
                    androidx.compose.foundation.a.k(
                        Modifier, false, null,
                        (if (changedClick || rememberedValue === Composer.Empty) TooltipCallbacks.rememberTooltipCallback(onClick, 17, composer) else rememberedValue) as () -> Unit, 7
                    ),
                    0L, composer, 56, 8
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This matches mode 3, except that rememberTooltipCallback receives 20 instead of
                // 17.
                val painter = x9.e_2.B(R.drawable.arrow_right_black_outline, composer, 0)
                val changedClick = composer.changed(onClick)
                val rememberedValue = composer.rememberedValue()
                f2.d1_2.a(
                    painter, "",
                    androidx.compose.foundation.a.k(
                        Modifier, false, null,
                        (if (changedClick || rememberedValue === Composer.Empty) TooltipCallbacks.rememberTooltipCallback(onClick, 20, composer) else rememberedValue) as () -> Unit, 7
                    ),
                    0L, composer, 56, 8
                )
            }
        }
    }
}
