/*
 * Emits a bottom sheet body as a column holding two buttons: the first runs a remembered handler
 * built from onDismiss, the second a handler built from sheetState. invoke picks one of two fixed
 * sets of handler variants, group keys and label variants and hands them to renderSheetBody, which
 * emits the column node directly through the composer. Inside renderSheetBody the order matters:
 * skip check, node start, property setters, first button, second button, then the closing s(true)
 * call.
 */
package app.ui

import app.ui.buttons.ButtonContentLambda
import clicks.ClickHandlers
import app.util2.ComposeHelpers
import sheet.SheetHandlers
import h2.*

class ModalBottomSheetContent(
    val modifier: t2.n_2,
    val onDismiss: () -> Unit,
    changed: Int,
    val sheetState: h2.i1_2,
    val variant: Int,
) : (q1.w_2, h2.l_2, Int) -> Unit {

    override fun invoke(scope: q1.w_2, composer: h2.l_2, flags: Int) {
        // The slot value compared against emptyMarker decides whether a new handler must be built;
        // alignment feeds the column's measure policy.
        val emptyMarker = eb.h_2.r0
        val alignment = s3.h2_2.A0
        // Variant 0 uses handler variants 11 and 6 with labels 10 and 11; any other value uses 16
        // and 9 with labels 12 and 13, each set with its own fixed group keys.
        when (variant) {
            0 -> renderSheetBody(
                composer, flags,
                emptyMarker, alignment,
                modifier, onDismiss, sheetState,
                dismissHandlerVariant = 11, firstButtonKey = -1940630906, firstLabelVariant = 10,
                stateHandlerVariant = 6, secondButtonKey = 931248111, secondLabelVariant = 11,
            )
            else -> renderSheetBody(
                composer, flags,
                emptyMarker, alignment,
                modifier, onDismiss, sheetState,
                dismissHandlerVariant = 16, firstButtonKey = 317488021, firstLabelVariant = 12,
                stateHandlerVariant = 9, secondButtonKey = -702538676, secondLabelVariant = 13,
            )
        }
    }

    private fun renderSheetBody(
        composer: h2.l_2,
        flags: Int,
        emptyMarker: y1.w1_2,
        alignment: t2.e_2,
        modifier: t2.n_2,
        onDismiss: () -> Unit,
        sheetState: h2.i1_2,
        dismissHandlerVariant: Int,
        firstButtonKey: Int,
        firstLabelVariant: Int,
        stateHandlerVariant: Int,
        secondButtonKey: Int,
        secondLabelVariant: Int,
    ) {
        // For example, flags 0x10 qualify for skipping when E() reports true, while 0x11 or 0x50
        // never do because the masked value differs from 0x10.
        if ((flags and 0x51) == 0x10) {
            val skipComposer = composer as h2.p_2
            if (skipComposer.E()) {
                skipComposer.T()
                return
            }
        }
        val mod = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(modifier)),
            18f, 8f,
        )

        val policy = q1.u_2.a(q1.j_2.c, alignment, composer, 0)
        val composerImpl = composer as h2.p_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val resolved = ls.d0_2.P(composer, mod)

        // Inlined column layout node.
        val factory = r3.f_2.b
        if (composerImpl.a_2 !is h2.e_2) {
            ComposeHelpers.o0()
        }
        composerImpl.d0()
        // Both paths come after d0(): n receives the column's node factory when O is set,
        // otherwise m0() is called.
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, policy, r3.f_2.f)
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
        val setCompositeKeyHash = r3.f_2.i
        // The composite key hash is written again when O is set or when the value read back by O()
        // differs from the hash captured before the node started.
        if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
            i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, resolved, r3.f_2.c)

        // First button; its click handler is remembered across recompositions.
        val dismissChanged = composerImpl.h(onDismiss)
        // A new handler is built when h(onDismiss) reports a change or the slot still holds
        // emptyMarker; otherwise the stored slot value is cast and reused.
        val dismissSlot = composerImpl.O()
        // 805306368 is 0x30000000, the same constant TopAppBarContent2 combines with bits from
        // changed.
        bq.h0_2.k(
            (if (dismissChanged || dismissSlot === emptyMarker) {
                ClickHandlers.createAndRemember(onDismiss, dismissHandlerVariant, composerImpl)
            } else {
                dismissSlot
            }) as () -> Unit,
            null, false, null, null, null, null, null, null,
            p2.p_2.b(composer, firstButtonKey, ButtonContentLambda(modifier, firstLabelVariant)),
            composer, 805306368, 510,
        )

        // Second button; its click handler is remembered across recompositions.
        val stateChanged = composerImpl.h(sheetState)
        // Same reuse rule as the first button, with sheetState in place of onDismiss and
        // SheetHandlers.createAndRegister building the handler.
        val stateSlot = composerImpl.O()
        bq.h0_2.k(
            (if (stateChanged || stateSlot === emptyMarker) {
                SheetHandlers.createAndRegister(sheetState, stateHandlerVariant, composerImpl)
            } else {
                stateSlot
            }) as () -> Unit,
            null, false, null, null, null, null, null, null,
            p2.p_2.b(composer, secondButtonKey, ButtonContentLambda(modifier, secondLabelVariant)),
            composer, 805306368, 510,
        )
        // Comes last, after both buttons are emitted; the early return in the skip check is the
        // only path that bypasses it.
        composerImpl.s(true)
    }
}
