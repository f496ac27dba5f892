/*
 * Dispatches one two-argument render call to one of ten branches chosen by kind, casting target
 * and payload to the types that branch needs. Most kinds forward to a function defined elsewhere,
 * with a bitmask derived from key or flags. Kind 4 builds a row inline with a decrease button and
 * an increase button that share one handler. A kind paired with the wrong argument types throws
 * ClassCastException at the first cast.
 */
package app.counter

import android.content.Context
import billing.SheetModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import controls.CountryCodeSpinner
import app.ui.StepperAction
import dialog.DialogMessage
import gallery.GalleryStatsContent
import gallery.MessageDialogContent
import kotlin.jvm.internal.Lambda
import preview.GalleryPreviewState
import app.sessiondetail.GalleryReport
import sheet.SheetHelper
import h2.*
import f2.*

class ScreenContentLambda(
    val key: Int,
    val flags: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Unit>(2), Function2<h2.l_2, Int, Unit> {

    // Takes provider first and maps it to target in the primary constructor. The order of key,
    // payload and flags also differs from the primary one, so positional calls must follow this
    // signature.
    constructor(
        provider: s1.a0_2,
        key: Int,
        payload: Any?,
        flags: Int,
        kind: Int,
    ) : this(key, flags, kind, provider, payload)

    fun renderContent(composer: h2.l_2, changed: Int) {
        when (kind) {
            // Kinds 0 to 2 and kind 5 pass key as a plain argument and set bit 0 of flags before
            // s0; e.g. flags = 6 becomes 7.
            0 -> (target as n_2).e(
                key,
                payload,
                composer,
                h8.f_2.s0(flags or 1),
            )

            1 -> (target as t1.g_2).e(
                key,
                payload,
                composer,
                h8.f_2.s0(flags or 1),
            )

            2 -> (target as u1.y_2).e(
                key,
                payload,
                composer,
                h8.f_2.s0(flags or 1),
            )

            // Kinds 3 and 6 onward swap the roles: key supplies the bitmask with bit 0 set, and
            // flags is passed last unchanged.
            3 -> SheetHelper.renderSheet(
                target as t2.n_2,
                payload as SheetModel,
                composer,
                h8.f_2.s0(key or 1),
                flags,
            )

            4 -> {
                // Nothing changed: skip the whole group.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as h2.p_2
                    // A matching mask alone does not skip; E() must also return true, or rendering
                    // continues below. For example, changed = 2 passes the mask, while 3 or 10
                    // does not.
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                val modifier = target as t2.n_2
                val paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 16f)
                val rowAlignment = s3.h2_2.z0
                val handler = payload as (Int) -> Unit
                val rowPolicy = q1.v0_2.a(q1.j_2.a, rowAlignment, composer, 48)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val rowModifier = ls.d0_2.P(composer, paddedModifier)
                val nodeFactory = r3.f_2.b
                if (composerImpl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                }
                // Create or reuse the row node and update its properties.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowPolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setCompoundKeyHash = r3.f_2.i
                // The hash setter runs when O is set or when the stored value from O() differs
                // from compoundKeyHash; an equal stored value skips it.
                if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowModifier, r3.f_2.c)
                val minusIcon = x9.e_2.B(R.drawable.minus_white_outline, composer, 0)
                val colorSchemeLocal = f2.d0_2.a_2
                val minusTint = (composerImpl.m(colorSchemeLocal) as f2.c0_2).w()
                val minusBackground = (composerImpl.m(colorSchemeLocal) as f2.c0_2).m()
                // cornerRadius and buttonSize are shared by both buttons, so a change to either
                // applies to minus and plus alike.
                val cornerRadius = 4f
                val minusBackgroundModifier =
                    androidx.compose.foundation.a.d(modifier, minusBackground, x1.f_2.a(cornerRadius))
                val buttonSize = 32f
                val minusModifier = androidx.compose.foundation.layout.e_2.m(minusBackgroundModifier, buttonSize)
                // The key is compared as an object.
                val minusHandlerChanged = composerImpl.h(handler)
                // The non-short-circuit or makes both h calls run every time, so the number and
                // order of these calls never depend on the first result.
                val minusInvalid = composerImpl.h(key as Any) or minusHandlerChanged
                var minusAction = composerImpl.O()
                val emptySlot = eb.h_2.r0
                // A new StepperAction is built and stored with j0 when either check reports true
                // or the slot holds the emptySlot marker; otherwise the object returned by O() is
                // reused.
                if (minusInvalid || minusAction === emptySlot) {
                    minusAction = StepperAction(key, 0, handler)
                    composerImpl.j0(minusAction)
                }
                f2.d1_2.a(
                    minusIcon,
                    "Decrease",
                    androidx.compose.foundation.a.k(minusModifier, false, null, minusAction as Function0<*>, 7),
                    minusTint,
                    composer,
                    56,
                    0,
                )
                androidx.compose.foundation.layout.a.c(
                    androidx.compose.foundation.layout.e_2.q(modifier, 8f),
                    composer,
                )
                val plusIcon = x9.e_2.B(R.drawable.plus_black_outline, composer, 0)
                val plusTint = (composerImpl.m(colorSchemeLocal) as f2.c0_2).w()
                val plusModifier = androidx.compose.foundation.layout.e_2.m(
                    androidx.compose.foundation.a.d(
                        modifier,
                        (composerImpl.m(colorSchemeLocal) as f2.c0_2).m(),
                        x1.f_2.a(cornerRadius),
                    ),
                    buttonSize,
                )
                val plusHandlerChanged = composerImpl.h(handler)
                val plusInvalid = composerImpl.h(key as Any) or plusHandlerChanged
                var plusAction = composerImpl.O()
                if (plusInvalid || plusAction === emptySlot) {
                    // The second argument, 1 here and 0 for minus, is the only difference between
                    // the two actions.
                    plusAction = StepperAction(key, 1, handler)
                    composerImpl.j0(plusAction)
                }
                f2.d1_2.a(
                    plusIcon,
                    "Increase",
                    androidx.compose.foundation.a.k(plusModifier, false, null, plusAction as Function0<*>, 7),
                    plusTint,
                    composer,
                    56,
                    0,
                )
                // Pairs with d0 before the row node; all row content is emitted between the two
                // calls.
                composerImpl.s(true)
            }

            5 -> CountryCodeSpinner(
                target as Context,
                payload as (String) -> Unit,
                key,
                composer,
                h8.f_2.s0(flags or 1),
            )

            6 -> kotlin.jvm.internal.e0_2.d(
                target as t2.n_2,
                payload as GalleryPreviewState,
                composer,
                h8.f_2.s0(key or 1),
                flags,
            )

            7 -> h8.c_2.p(
                target as t2.n_2,
                payload as KonfettiViewModel,
                composer,
                h8.f_2.s0(key or 1),
                flags,
            )

            8 -> GalleryStatsContent(
                target as t2.n_2,
                payload as GalleryReport,
                composer,
                h8.f_2.s0(key or 1),
                flags,
            )

            else -> MessageDialogContent(
                target as DialogMessage,
                payload as t2.n_2,
                composer,
                h8.f_2.s0(key or 1),
                flags,
            )
        }
    }

    // Only kind 4 reads the change mask; every other kind ignores p2.
    override fun invoke(p1: h2.l_2, p2: Int): Unit {
        renderContent(p1, p2)
    }
}
