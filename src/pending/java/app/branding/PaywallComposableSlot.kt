/*
 * Supplies thirty shared three-argument lambda instances that differ only by an integer index, and
 * that index decides what they emit. invoke casts its untyped arguments and routes by index to one
 * of three drawing methods: one for a snackbar argument, one for a button scope and one for a
 * padding argument. Each method folds its changed flags into a mask, may return early through the
 * composer, then switches on the index again to pick strings, colors and call arguments.
 */
package app.branding

import app.utils.AppUtils
import com.torneto.quickfire.R
import app.scaffold.a7_2
import app.scaffold.c7_2
import app.scaffold.d7_2
import app.scaffold.q6_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import h2.*
import f2.*

class PaywallComposableSlot(@JvmField val slotIndex: Int) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {
    // Indices run 0 to 29 with no gaps, and each name is only a label: an instance's output comes
    // from the invoke list and the drawing-method branch its index falls into. For example, index
    // 25 reaches drawButtonContent's else arm and shows the save string.
    companion object {
        @JvmField val snackbarSlot0 = PaywallComposableSlot(0)
        @JvmField val saveButtonSlot1 = PaywallComposableSlot(1)
        @JvmField val snackbarSlot2 = PaywallComposableSlot(2)
        @JvmField val upgradePlanButtonSlot3 = PaywallComposableSlot(3)
        @JvmField val resumePlanButtonSlot4 = PaywallComposableSlot(4)
        @JvmField val snackbarSlot5 = PaywallComposableSlot(5)
        @JvmField val innerPaddingSlot6 = PaywallComposableSlot(6)
        @JvmField val saveButtonSlot7 = PaywallComposableSlot(7)
        @JvmField val snackbarSlot8 = PaywallComposableSlot(8)
        @JvmField val snackbarSlot9 = PaywallComposableSlot(9)
        @JvmField val saveButtonSlot10 = PaywallComposableSlot(10)
        @JvmField val deleteAccountButtonSlot11 = PaywallComposableSlot(11)
        @JvmField val deletePhotoStorageButtonSlot12 = PaywallComposableSlot(12)
        @JvmField val snackbarSlot13 = PaywallComposableSlot(13)
        @JvmField val logOutTextButtonSlot14 = PaywallComposableSlot(14)
        @JvmField val deleteAccountTextButtonSlot15 = PaywallComposableSlot(15)
        @JvmField val innerPaddingSlot16 = PaywallComposableSlot(16)
        @JvmField val upgradePlanButtonSlot17 = PaywallComposableSlot(17)
        @JvmField val resumePlanButtonSlot18 = PaywallComposableSlot(18)
        @JvmField val upgradePlanButtonSlot19 = PaywallComposableSlot(19)
        @JvmField val upgradePlanButtonSlot20 = PaywallComposableSlot(20)
        @JvmField val cancelPlanButtonSlot21 = PaywallComposableSlot(21)
        @JvmField val spacerSlot22 = PaywallComposableSlot(22)
        @JvmField val cancelPlanButtonSlot23 = PaywallComposableSlot(23)
        @JvmField val upgradePlanButtonSlot24 = PaywallComposableSlot(24)
        @JvmField val saveButtonSlot25 = PaywallComposableSlot(25)
        @JvmField val snackbarSlot26 = PaywallComposableSlot(26)
        @JvmField val saveButtonSlot27 = PaywallComposableSlot(27)
        @JvmField val snackbarSlot28 = PaywallComposableSlot(28)
        @JvmField val snackbarSlot29 = PaywallComposableSlot(29)
    }

    // Indices in neither list go to drawSnackbar: 0, 2, 5, 8, 9, 13, 26, 28 and 29. An argument of
    // another type throws ClassCastException, and p3 may be any Number, truncated by toInt.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (slotIndex) {
            in listOf(1, 3, 4,7,10,11,12,14,15,17,18,19,20,21,22,23,24,25,27) -> {
                drawButtonContent(p1 as q1.y0_2, p2 as h2.l_2, (p3 as Number).toInt())
            }
            in listOf(6, 16) -> {
                drawScreenContent(p1 as q1.q0_2, p2 as h2.l_2, (p3 as Number).toInt())
            }
            else -> drawSnackbar(p1 as f2.w3_2, p2 as h2.l_2, (p3 as Number).toInt())
        }
    }

    fun drawSnackbar(snackbarData: f2.w3_2, composer: h2.l_2, changed: Int) {
        // If bits 1 to 3 of changed are all zero, a value is computed from composer.h: 2 when it
        // returns false, 4 when true. For example, changed 16 with h false gives dirty 18.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (!(composer as h2.p_2).h(snackbarData)) 2 else 4)
        } else {
            changed
        }
        // Skip when the inputs are unchanged
        if ((dirty and 0x5b) == 18) {
            // dirty & 0x5b must equal exactly 18: dirty 18 qualifies, while dirty 20 (h true)
            // masks to 16 and dirty 2 (changed 0) masks to 2, and both draw.
            val composerImpl = composer as h2.p_2
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        // The text comes from snackbarData.a.a and the icon is always the check outline drawable;
        // the other literal arguments are the same for every snackbar index.
        AppUtils.MessageBanner(
            null,
            R.drawable.check_snackbar_black_outline,
            snackbarData.a.a,
            false,
            0L,
            composer,
            3072,
            17
        )
    }

    fun drawButtonContent(scope: q1.y0_2, composer: h2.l_2, changed: Int) {
        // Skip when the inputs are unchanged
        if ((changed and 0x51) == 16) {
            // changed is used as passed, with no h check on scope; mask 0x51 must equal 16, so
            // changed 16 can return early but changed 17 always draws.
            val composerImpl = composer as h2.p_2
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        when (slotIndex) {
            // Indices 3, 17, 19, 20 and 24 show the upgrade string; 4 and 18 show the resume
            // string.
            3,4,17,18,19,20,24 -> {
               val text = if (slotIndex in listOf(3,17,19,20,24)) {
                    xa.f0_2.D0(R.string.upgrade_plan, composer)
                } else {
                    xa.f0_2.D0(R.string.resume_plan, composer)
                }
                a7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as h2.p_2).m(d7_2.a) as c7_2).n, composer, 0, 0, 65534)
            }
            1,7,10 -> {
                // Index 7 uses literal text instead of the resource and passes 6 rather than 0 to
                // a7_2.b in the position where the others pass 0.
                val text = if(slotIndex != 7) {
                    xa.f0_2.D0(R.string.save, composer)
                } else {
                   "Save"
                }

                a7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as h2.p_2).m(d7_2.a) as c7_2).n, composer, if (slotIndex == 7) 6 else 0, 0, 65534)
            }
            15,14 -> {
                val text = if (slotIndex == 15) {
                    xa.f0_2.D0(R.string.delete_account, composer)
                } else {
                    xa.f0_2.D0(R.string.log_out, composer)
                }
                val composerImpl = composer as h2.p_2
                val style = (composerImpl.m(d7_2.a) as c7_2).n
                val colorScheme = composerImpl.m(f2.d0_2.a_2) as f2.c0_2
                // Index 15 gets colorScheme.b() and 14 gets colorScheme.m(). The last argument
                // 65530 (0xFFFA) clears one more bit than 65534 (0xFFFE), in the position paired
                // with the third argument, which here holds a color instead of 0L.
                a7_2.b(text, null, if (slotIndex == 15) colorScheme.b() else colorScheme.m(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }
            11, 12,21,23 -> {
                // 21 and 23 both fall to the else arm and share the cancel plan string.
                val text = when (slotIndex) {
                    11 -> {
                        xa.f0_2.D0(R.string.delete_account, composer)
                    }
                    12 -> {
                        xa.f0_2.D0(R.string.delete_photo_storage, composer)
                    }
                    else -> {
                        xa.f0_2.D0(R.string.cancel_plan, composer)
                    }

                }
                a7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as h2.p_2).m(d7_2.a) as c7_2).n, composer, 0, 0, 65534)
            }
            22 -> {
                val colorSchemeLocal = f2.d0_2.a_2
                val composerImpl = composer as h2.p_2
                // Index 22 shows no text; both colors come from the f2.c0_2 read through d0_2.a_2,
                // and the modifier is built from t2.k_2.b with 30.
                f2.z2_2.a(
                    0.0f,
                    1,
                    6,
                    4,
                    (composerImpl.m(colorSchemeLocal) as f2.c0_2).w(),
                    (composerImpl.m(colorSchemeLocal) as f2.c0_2).n(),
                    composer,
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 30)
                )
            }

            else -> {
                // Only 25 and 27 reach this arm, because every other button index is matched
                // above.
                val text = xa.f0_2.D0(R.string.save, composer)
                a7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as h2.p_2).m(d7_2.a) as c7_2).n, composer, 0, 0, 65534)
            }
        }
    }

    fun drawScreenContent(innerPadding: q1.q0_2, composer: h2.l_2, changed: Int) {
        val modifierCompanion = t2.k_2.b
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (!(composer as h2.p_2).h(innerPadding)) 2 else 4)
        } else {
            changed
        }
        // Skip when the inputs are unchanged
        if ((dirty and 0x5b) == 18) {
            val composerImpl = composer as h2.p_2
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        when (slotIndex) {
            6 -> {
                // innerPadding is applied to the base modifier, which is wrapped by e_2.d and then
                // given colorScheme.m() through a.e before it reaches ScreenContent.
                val modifier = androidx.compose.foundation.layout.e_2.d(
                    androidx.compose.foundation.layout.a.m(modifierCompanion, innerPadding)
                )
                app.content.AppUtils.ScreenContent(
                    androidx.compose.foundation.a.e(
                        modifier,
                        ((composer as h2.p_2).m(f2.d0_2.a_2) as f2.c0_2).m()
                    ),
                    null,
                    null,
                    composer,
                    0,
                    6
                )
            }
            else -> {
                // Only index 16 reaches this branch. The padded modifier, the measure policy, P,
                // o() and the materialized modifier are all captured before d0() runs.
                val modifier = androidx.compose.foundation.layout.a.m(modifierCompanion, innerPadding)
                val measurePolicy = q1.n_2.e(s3.h2_2.Z, false)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.o()
                val materializedModifier = ls.d0_2.P(composer, modifier)
                val nodeFactory = r3.f_2.b
                // When a_2 is not an h2.e_2, h8.e_2.o0() runs and a NullPointerException is
                // thrown, so none of the node steps below execute.
                if (composerImpl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                // The measure policy, the local map and, after the key hash step, the materialized
                // modifier each go to d_2.E with a different r3.f_2 member, in that order.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, compositionLocalMap, r3.f_2.e)
                val setCompoundKeyHash: q6_2 = r3.f_2.i
                val insertingComposer = composer as h2.p_2
                // Store the compound key hash when inserting or when it changed
                if (insertingComposer.O || insertingComposer.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, insertingComposer, compoundKeyHash, setCompoundKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materializedModifier, r3.f_2.c)
                xa.f0_2.x(null, composer, 0, 1)
                // s(true) is the last call in the sequence that d0() began; steps added for this
                // branch belong between the two.
                composerImpl.s(true)
            }
        }
    }

}
