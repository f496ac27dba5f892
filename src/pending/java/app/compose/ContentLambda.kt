/*
 * Runs one of several bodies, picked by caseId, through a single two-argument invoke. For caseId
 * 0, 1 and 2, invoke treats its arguments as a composer and an int and passes them to render. In
 * render, 0 and 1 have their own branches and 2 falls to the else branch. Any other caseId treats
 * the arguments as a key and a length; for key 21589 it reads flag-selected values from the slot0
 * source into holders in slot1 to slot3. The slots carry different types per case, so each branch
 * casts them itself, and a mismatched slot type fails with ClassCastException.
 */
package app.compose

import composables.BrandingScreens
import composables.FormScreens
import composables.LoginScreens
import java.io.IOException
import kotlin.jvm.internal.Lambda
import picker.LabelLambda
import profile.ProfileScreens
import h2.*

/**
 * Lambda bodies grouped in one class; [caseId] selects which body runs.
 * Cases 0-2 are Compose content lambdas, any other case reads a zip extra field.
 *
 * @param slot0 first captured value
 * @param slot1 second captured value
 * @param slot2 third captured value
 * @param slot3 fourth captured value
 * @param caseId which lambda body this instance runs
 */
class ContentLambda(
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * @param changedFlags Compose $changed parameter
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: h2.l_2, changedFlags: Int) {
        // alignment is read before the branch; case 0 and the else branch pass it to q1.n_2.e,
        // while case 1 never uses it.
        val alignment = s3.h2_2.Z
        val zero = 0
        when (caseId) {
            0 -> {
                // Only the low two bits are tested here, while the other branches use mask 0xb.
                // With changedFlags 2 or 6 the result is 2 (6 and 3 = 2), so E() is asked; if it
                // returns true, T() runs and the body returns before any slot is cast.
                if ((changedFlags and 3) == 2) {
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                // slot0 is the transition, and slot1 is an optional spec wrapped in SpecLambda
                // case 2. slot2 is the value both alpha checks compare against, and slot3 is the
                // content lambda that finally receives slot2.
                val transition = slot0 as k1.u1_2
                val specLambda = SpecLambda(slot1 as k1.c0_2?, 2)
                val converter = k1.b2_2.a
                val currentState = transition.c()
                val composerImpl = composer as h2.p_2
                composerImpl.Z(-438678252)
                // Example: if transition.c() equals slot2 and transition.g() does not,
                // initialAlpha is 1.0 and targetAlpha is 0.0. The test uses ==, so equals() of the
                // state type decides. Each check sits in its own Z(-438678252) and s(false) pair
                // with the same key.
                val initialAlpha: Float = if (currentState == slot2) 1.0f else 0.0f
                composerImpl.s(false)
                val targetState = transition.g()
                composerImpl.Z(-438678252)
                val targetAlpha: Float = if (targetState == slot2) 1.0f else 0.0f
                composerImpl.s(false)
                // The spec argument is whatever SpecLambda returns for transition.f(), cast to
                // k1.c0_2?, and converter is k1.b2_2.a.
                val animation = k1.w1_2.b(
                    transition, initialAlpha, targetAlpha,
                    specLambda.invoke(transition.f(), composerImpl, zero) as k1.c0_2?, converter, composerImpl, 0
                )
                val baseModifier = t2.k_2.b
                // A new LayerLambda over the animation is built only when h(animation) returns
                // true or O() returned the eb.h_2.r0 object; that new value is handed to j0.
                // Otherwise the value from O() is used as it is.
                val animationChanged = composerImpl.h(animation)
                var layerBlock: Any? = composerImpl.O()
                if (animationChanged || layerBlock === eb.h_2.r0) {
                    layerBlock = LayerLambda(animation, 0)
                    composerImpl.j0(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a.m(baseModifier, layerBlock as Function1<*, *>?)
                val content = slot3 as Function3<Any?, Any?, Any?, Any?>
                val measurePolicy = q1.n_2.e(alignment, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ProfileScreens.materializeModifier(composerImpl, layerModifier)
                val factory = r3.f_2.b
                // If a_2 is not an h2.e_2, invalidApplier runs and then a NullPointerException is
                // thrown, so nothing below executes.
                if (composerImpl.a_2 !is h2.e_2) {
                    LoginScreens.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // The O field chooses between n(factory) and m0(). It is read again below,
                // together with O(), to decide whether the key hash call runs.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, localMap, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                // i.d_2.p runs when O is true or when O() returns something other than the P value
                // read earlier; otherwise the call is skipped.
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    i.d_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composerImpl, materialized, r3.f_2.c)
                // content receives slot2, the same value used in both alpha checks, with 0 as its
                // int argument; s(true) follows in every path that reaches here.
                content.invoke(slot2, composerImpl, zero)
                composerImpl.s(true)
            }
            1 -> {
                // Mask 0xb keeps bits 0, 1 and 3. changedFlags 6 gives 2 and takes the
                // early-return path when E() is true, while 10 gives 10 and renders.
                if ((changedFlags and 0xb) == 2) {
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                // The entry in slot0 goes to EntryEffect, to the s3.a1_2 wrapper and to the q1.s_2
                // wrapper, so all three see the same object. slot1 goes straight to ProvideOwners
                // with the constant 456, and this branch makes no s(true) call.
                val entry = slot0 as o6.l_2?
                FormScreens.EntryEffect(entry, s3.a1_2(12, slot2 as p6.k_2?, entry), composer)
                BrandingScreens.ProvideOwners(
                    entry, slot1 as q2.e_2?,
                    p2.p_2.b(composer, -497631156, q1.s_2(12, slot3 as p6.j_2?, entry)), composer, 456
                )
            }
            else -> {
                // Reached for caseId 2 through invoke, and for any caseId other than 0 and 1 if
                // render is called directly.
                if ((changedFlags and 0xb) == 2) {
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                // slot0 is the modifier, slot1 and slot2 are the two states, and slot3 is the text
                // shared by both labels.
                val modifier = slot0 as t2.n_2?
                val paddedModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.e_2.d(modifier), 16f
                )
                // Each state uses its own alignment, q0 or w0, but both share the same text.
                val firstState = slot1 as f2.z3_2?
                val secondState = slot2 as f2.z3_2?
                val text = slot3 as String?
                val measurePolicy = q1.n_2.e(alignment, false)
                // The modifier is passed through e_2.d and then a.n with 16f. The layout calls
                // below repeat case 0's sequence, including the a_2 type check and the O-driven
                // choice.
                val composerImpl = composer as h2.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ProfileScreens.materializeModifier(composer, paddedModifier)
                val factory = r3.f_2.b
                if (composerImpl.a_2 !is h2.e_2) {
                    LoginScreens.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    i.d_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                // The two h0.g_2.b calls differ only in state, alignment, group key (-911449582 or
                // 83746889) and LabelLambda case (8 or 9); both pass 390 and 0.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                h0.g_2.b(
                    firstState, boxScope.a(t2.k_2.b, s3.h2_2.q0),
                    p2.p_2.b(composer, -911449582, LabelLambda(text, 8)), composer, 390, 0
                )
                h0.g_2.b(
                    secondState, boxScope.a(t2.k_2.b, s3.h2_2.w0),
                    p2.p_2.b(composer, 83746889, LabelLambda(text, 9)), composer, 390, 0
                )
                composerImpl.s(true)
            }
        }
    }

    // Overrides the Function2 entry point. The arguments are cast per case, so a p2 that is not a
    // Number fails with ClassCastException before any work is done.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0, 1, 2 -> render(p1 as h2.l_2, (p2 as Number).toInt())
            else -> {
                // Any key other than 21589 is ignored, and the call returns Unit without reading
                // from slot0.
                val key = (p1 as Number).toInt()
                val param = (p2 as Number).toLong()
                // Extended timestamp extra field (0x5455): a flag byte, then one seconds value per set flag
                if (key == 21589) {
                    // The length is checked before the flag byte is read, so a zero or negative
                    // param throws without consuming input.
                    if (param < 1L) throw IOException("bad zip: extended timestamp extra too short")
                    val b1 = slot0 as wt.j_2
                    // The and 0xFF turns the signed byte into 0 to 255; flag bits above the third
                    // are read but ignored.
                    val modifier = b1.readByte().toInt() and 0xFF
                    val hasModTime = (modifier and 1) == 1
                    val hasAccTime = (modifier and 2) == 2
                    val hasCreTime = (modifier and 4) == 4
                    // Example: flag 0x05 sets the modification and creation bits, so remaining is
                    // 1 + 4 + 4 = 9. A param of 5 then throws, while 9 or more passes.
                    var remaining = 1L
                    if (hasModTime) remaining += 4
                    if (hasAccTime) remaining += 4
                    if (hasCreTime) remaining += 4
                    if (param < remaining) throw IOException("bad zip: extended timestamp extra too short")
                    // Values are read in flag order (modification, access, creation), multiplied
                    // by 1000 and written to field a of the matching holder. Holders whose flag is
                    // clear keep their earlier value, and any bytes beyond remaining are left
                    // unread here.
                    if (hasModTime) (slot1 as kotlin.jvm.internal.a0_2).a = b1.T() * 1000L
                    if (hasAccTime) (slot2 as kotlin.jvm.internal.a0_2).a = b1.T() * 1000L
                    if (hasCreTime) (slot3 as kotlin.jvm.internal.a0_2).a = b1.T() * 1000L
                }
            }
        }
        return Unit
    }
}
