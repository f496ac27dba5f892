/*
 * Supplies a composable body that builds one layout node holding two SheetHelper.FlatButton calls:
 * the first runs onClose, and the second runs a wrapped onStart. Both kind branches take the same
 * steps in the same order. They first check the changed bits for an early return, then build a
 * modifier chain and a measure policy, create or reuse the node, record values on it through
 * d_2.E, and emit the buttons. The content int only feeds the first button's flags, and modifier
 * goes into each button's ButtonContentLambda.
 */
package app.ui

import app.ui.buttons.ButtonContentLambda
import app.util.SheetHelper
import app.util2.ComposeHelpers
import app.util4.AppHelpers
import h2.*

class ModalSheetContent(
    private val content: Int,
    private val kind: Int,
    private val modifier: t2.n_2,
    private val onClose: () -> Unit,
    private val onStart: () -> Unit,
) : (q1.w_2, h2.l_2, Int) -> Unit {

    override fun invoke(scope: q1.w_2, composer: h2.l_2, changed: Int) {
        when (kind) {
            0 -> {
                // Only a mask result of exactly 16 reaches the E() check: changed 0x10 qualifies,
                // while 0x11 or 0x50 always run the full body.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as h2.p_2
                    if (skipping.E()) {
                        skipping.T()
                        return
                    }
                }
                // The chain is not used directly; ls.d0_2.P materializes it with the composer, and
                // that result is recorded later under r3.f_2.c.
                val paddedModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(t2.k_2.b)),
                    18f, 8f,
                )
                val measurePolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
                val impl = composer as h2.p_2
                val keyHash = impl.P
                val localMap = impl.o()
                val materialized = ls.d0_2.P(composer, paddedModifier)
                val nodeFactory = r3.f_2.b
                // The column node needs a matching applier
                if (impl.a_2 !is h2.e_2<*>) {
                    // Execution never continues past this block: if throwInvalidApplier returns,
                    // the NullPointerException is thrown instead.
                    ComposeHelpers.throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.d0()
                // The same O flag that picks n(nodeFactory) over m0() here also forces the
                // key-hash call below, whatever O() returns.
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                // The d_2.E calls pair each value with a key from r3.f_2: measurePolicy with f,
                // localMap with e, and, after the key-hash step, materialized with c.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                // This runs when O is set or when O() differs from keyHash, which was read from P
                // before the node step; an equal value skips the call.
                if (impl.O || impl.O() != keyHash) {
                    i.d_2.p(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                // The flags are ((content shr 3) and 0xe) or 0x30000000, so content 0x16 gives 2
                // and then 0x30000002; the 510 passed alongside is fixed.
                SheetHelper.FlatButton(
                    onClose, null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, -974805165, ButtonContentLambda(modifier, 14)),
                    composer, content shr 3 and 0xe or 0x30000000, 510,
                )
                // The second action is remembered until onStart changes
                val actionChanged = impl.h(onStart)
                val remembered = impl.O()
                // A fresh wrapAction(onStart, 18, impl) is used when h(onStart) is true or when
                // O() returned eb.h_2.r0 itself; otherwise the earlier O() result is cast and
                // reused. The flags 805306368 equal 0x30000000 with no bits taken from content.
                SheetHelper.FlatButton(
                    (if (actionChanged || remembered === eb.h_2.r0) AppHelpers.wrapAction(onStart, 18, impl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, -575546038, ButtonContentLambda(modifier, 15)),
                    composer, 805306368, 510,
                )
                // s(true) comes only after both buttons, on the path that did not return early.
                impl.s(true)
            }
            else -> {
                // This branch repeats kind 0 step for step; only the group keys 1370197175 and
                // 273459630, the ButtonContentLambda indices 16 and 17, and the wrapAction code 23
                // differ.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as h2.p_2
                    if (skipping.E()) {
                        skipping.T()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(t2.k_2.b)),
                    18f, 8f,
                )
                val measurePolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
                val impl = composer as h2.p_2
                val keyHash = impl.P
                val localMap = impl.o()
                val materialized = ls.d0_2.P(composer, paddedModifier)
                val nodeFactory = r3.f_2.b
                // The column node needs a matching applier
                if (impl.a_2 !is h2.e_2<*>) {
                    ComposeHelpers.throwInvalidApplier()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                if (impl.O || impl.O() != keyHash) {
                    i.d_2.p(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                SheetHelper.FlatButton(
                    onClose, null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, 1370197175, ButtonContentLambda(modifier, 16)),
                    composer, content shr 3 and 0xe or 0x30000000, 510,
                )
                // The second action is remembered until onStart changes
                val actionChanged = impl.h(onStart)
                val remembered = impl.O()
                SheetHelper.FlatButton(
                    (if (actionChanged || remembered === eb.h_2.r0) AppHelpers.wrapAction(onStart, 23, impl) else remembered) as () -> Unit,
                    null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, 273459630, ButtonContentLambda(modifier, 17)),
                    composer, 805306368, 510,
                )
                impl.s(true)
            }
        }
    }
}
