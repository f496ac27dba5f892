/*
 * Supplies the content of an action button for a given modifier. The modifier gets a layout lambda
 * over detailDriven and then a click callback wrapping onClick. The result is passed to
 * AlbumLimitBanner.PlansPanel together with tab, animated, onLongClick and enabled. Each
 * remembered value is rebuilt only when h reports its input, or the slot read by O() holds the
 * empty marker.
 */
package app.sessiondetail

import app.checklist.AlbumLimitBanner
import callbacks.CallbackAdapter
import app.event.EventUI
import text.StringFormatter
import h2.*

class ActionButtonContent(
    private val detailDriven: h2.i1_2<Boolean>,
    private val isDetailOpen: Int,
    private val onClick: Function0<Unit>,
    private val tab: EventUI,
    private val animated: Int,
    private val onLongClick: Function0<Unit>,
    private val enabled: Boolean,
) : Function3<t2.n_2, h2.l_2, Int, Unit> {
    override fun invoke(
        modifier2: t2.n_2,
        composer: h2.l_2,
        i: Int,
    ) {
        var changed = i
        // Work out whether the modifier changed when the caller left it undecided
        if (changed and 14 == 0) {
            // Bits 1 to 3 (mask 14) hold the modifier's state; when they are zero they become 4 or
            // 2 from h.
            changed = changed or (if ((composer as h2.p_2).h(modifier2)) 4 else 2)
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6; exactly 18 (bits 1 and 4) together with E() takes
        // the T() branch and renders nothing.
        if (changed and 91 == 18 && (composer as h2.p_2).E()) {
            (composer as h2.p_2).T()
        } else {
            val composerImpl = composer as h2.p_2
            val state = detailDriven
            val stateChanged = composerImpl.h(state)
            val rememberedLayout = composerImpl.O()

            val emptyMarker = eb.h_2.r0

            // A rebuilt layout lambda comes from StringFormatter.rememberStateLambda with key 9;
            // otherwise the slot value is reused.
            val layoutModifier: t2.n_2 = androidx.compose.ui.layout.a.l(
                modifier2,
                (if (stateChanged || rememberedLayout == emptyMarker) {
                    StringFormatter.rememberStateLambda(
                        state,
                        9,
                        composerImpl,
                    )
                } else {
                    rememberedLayout
                }) as (Any?) -> Unit,
            )
            val onClick = this.onClick
            val clickChanged = composerImpl.h(onClick)
            var rememberedClick = composerImpl.O()
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = CallbackAdapter(onClick, 4)
                // The new adapter goes to j0 so later passes can reuse it from O().
                composerImpl.j0(rememberedClick)
            }
            val clickModifier: t2.n_2 =
                androidx.compose.foundation.layout.a.k(layoutModifier, rememberedClick as (Any?) -> Unit)
            // Bits 22 to 24 shift down to 7 to 9, bits 10 to 15 pass through and bit 6 is always
            // set; for example 0x400000 gives 0x80 or 0x40, which is 0xC0.
            val flags = isDetailOpen
            // Forward the relevant parts of the caller's change flags
            AlbumLimitBanner.PlansPanel(
                clickModifier,
                tab,
                animated,
                onLongClick,
                enabled,
                composerImpl,
                ((flags shr 15) and 0x380) or 0x40 or (flags and 0x1c00) or (flags and 0xe000),
                0,
            )
        }
    }
}
