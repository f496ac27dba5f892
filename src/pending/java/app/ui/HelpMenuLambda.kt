/*
 * Renders one of several small Compose UI pieces, chosen by classId, and wires the stored onClick
 * into it. A branch either calls b0.d_2.c with a key from LayoutKeys or SettingKeys, builds a row
 * around a spacer and such a button, calls SettingsItems.settingsItem with a string resource, or
 * wraps another HelpMenuLambda built with a lower classId. parentChanged is never changed here.
 * Its bits are shifted and masked into the flags passed down, and a nested instance gets the same
 * value, so it reads the same bits as the instance that created it. In branches 0, 16 to 18, 21,
 * 23 and 24, onClick is wrapped by a CodeMappings call, and that wrapper is reused while
 * h(onClick) stays false and O() does not return eb.h_2.r0.
 */
package app.ui

import app.feature.SettingKeys
import app.mapping.CodeMappings
import app.settings.SettingsItems
import com.torneto.quickfire.R
import kotlin.jvm.internal.Lambda
import h2.*
import f2.*

class HelpMenuLambda(
    @JvmField val parentChanged: Int,
    @JvmField val classId: Int,
    @JvmField val onClick: Function0<Unit>
) : Lambda<Unit>(2), Function2<h2.l_2, Int, Unit> {

    // Called with the composer and the changed flags for this call, and emits everything through
    // that composer. classId is fixed at construction and picks the single branch that runs. The
    // skip test keeps bits 0, 1 and 3 of changed. For example, changed = 2 gives 2 and may skip;
    // changed = 6 gives 6 and 11 = 2 and may also skip; changed = 3 gives 3 and always runs the
    // body.
    override fun invoke(
        composer: h2.l_2,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip the whole group
        if ((changed and 0xb) == 2) {
            // The cast requires the composer to be an h2.p_2 and throws otherwise. The body is
            // left only when E() returns true, after T() is called, and nothing below it runs.
            val skippingComposer = composer as h2.p_2
            if (skippingComposer.E()) {
                skippingComposer.T()
                return
            }
        }

        // Any classId outside 0..26, including negatives, falls to the else branch and shows the
        // website settings item.
        when (classId) {
            0 -> {
                val composerImpl = composer as h2.p_2
                // h(onClick) and O() are both read before the choice below. A new callback from
                // createAndRegisterCallback with code 11 is used when h reports true or O()
                // returns the eb.h_2.r0 object. Otherwise the earlier value from O() is reused as
                // it is.
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                // Only this branch and branch 21 pass 196608 with no bits of parentChanged added.
                b0.d_2.c(
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterCallback(onClick, 11, composerImpl) else remembered) as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    ComposableKeys.keyB,
                    composerImpl,
                    196608,
                    30
                )
            }

            1 -> {
                // Here onClick goes through unwrapped. The flags take bits 7 to 9 of
                // parentChanged, shifted down and masked with 14. For example, parentChanged = 448
                // gives 448 shr 6 = 7, then 7 and 14 = 6, and a final flag value of 196614.
                b0.d_2.c(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyA,
                    composer,
                    196608 or (parentChanged.shr(6) and 14),
                    30
                )
            }

            2 -> {
                // Same as branch 1 except for the key and the shift: shr(9) with mask 14 picks
                // bits 10 to 12 of parentChanged. For example, parentChanged = 3584 gives 3584 shr
                // 9 = 7, then 7 and 14 = 6.
                b0.d_2.c(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyB,
                    composer,
                    196608 or (parentChanged.shr(9) and 14),
                    30
                )
            }

            3 -> {
                // Identical to branch 2 apart from LayoutKeys.keyC.
                b0.d_2.c(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyC,
                    composer,
                    196608 or (parentChanged.shr(9) and 14),
                    30
                )
            }

            4 -> {
                // Identical to branch 1 apart from LayoutKeys.keyAa.
                b0.d_2.c(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyAa,
                    composer,
                    196608 or (parentChanged.shr(6) and 14),
                    30
                )
            }

            5 -> {
                val buttonClick = onClick
                // Row node holding a spacer and the button
                val rowMeasurePolicy: q1.x0_2 = q1.v0_2.a(q1.j_2.a, s3.h2_2.z0, composer, 48)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val localMap: h2.t1_2 = composerImpl.o()
                val materialized: t2.n_2 = ls.d0_2.P(composer, t2.k_2.b)
                val nodeFactory: p3.w0_2 = r3.f_2.b
                // The rest of the branch needs a_2 to be an h2.e_2. If it is not, h8.e_2.o0() runs
                // and a NullPointerException is thrown before any node is begun.
                if (composerImpl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // After d0(), the O flag decides between n(nodeFactory), which receives the
                // r3.f_2.b factory, and m0(). Exactly one of the two runs.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                // The three E calls pass, in this order, the measure policy with r3.f_2.f,
                // localMap with r3.f_2.e and the materialized modifier with r3.f_2.c. The key hash
                // step sits between the second and third call.
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash: f2.q6_2 = r3.f_2.i
                val keyHashComposer = composer as h2.p_2
                // i.d_2.p with setKeyHash runs only when O is true or O() no longer equals
                // compoundKeyHash, so an unchanged hash is not written again.
                if (keyHashComposer.O || keyHashComposer.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, keyHashComposer, compoundKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                // The element from layout.a.c, built on e_2.q(t2.k_2.b, 8), is emitted before the
                // button, which keeps it first inside the row.
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(t2.k_2.b, 8), composer)
                b0.d_2.c(
                    buttonClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyAj,
                    composer,
                    196608 or (parentChanged.shr(6) and 14),
                    30
                )
                // s(true) comes after the button, so both the spacer and the button are emitted
                // between d0() and this call.
                composerImpl.s(true)
            }

            6 -> {
                // Wraps branch 5. p2.p_2.b receives the fixed key -1045650805 and a new
                // HelpMenuLambda with classId 5 and the same parentChanged and onClick, so its
                // flag masks read the bits this instance received.
                h8.f_2.c(
                    f2.f1_2.a.c(false),
                    p2.p_2.b(composer, -1045650805, HelpMenuLambda(parentChanged, 5, onClick)),
                    composer,
                    56
                )
            }

            7 -> {
                // Same row layout as branch 5. The only difference is the key LayoutKeys.keyAe
                // passed to the button.
                val buttonClick = onClick
                // Row node holding a spacer and the button
                val rowMeasurePolicy: q1.x0_2 = q1.v0_2.a(q1.j_2.a, s3.h2_2.z0, composer, 48)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val localMap: h2.t1_2 = composerImpl.o()
                val materialized: t2.n_2 = ls.d0_2.P(composer, t2.k_2.b)
                val nodeFactory: p3.w0_2 = r3.f_2.b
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
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash: f2.q6_2 = r3.f_2.i
                val keyHashComposer = composer as h2.p_2
                if (keyHashComposer.O || keyHashComposer.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, keyHashComposer, compoundKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(t2.k_2.b, 8), composer)
                b0.d_2.c(
                    buttonClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyAe,
                    composer,
                    196608 or (parentChanged.shr(6) and 14),
                    30
                )
                composerImpl.s(true)
            }

            8 -> {
                // Wraps branch 7 the way branch 6 wraps branch 5, under the key -964965198.
                h8.f_2.c(
                    f2.f1_2.a.c(false),
                    p2.p_2.b(composer, -964965198, HelpMenuLambda(parentChanged, 7, onClick)),
                    composer,
                    56
                )
            }

            9 -> {
                // Passes e_2.m(t2.k_2.b, 32) as the second argument. In every branch that passes a
                // non-null second argument, the flags also gain 48 and the last argument is 28
                // rather than 30. Here shr(3) with mask 14 reads bits 4 to 6 of parentChanged. For
                // example, parentChanged = 112 gives 112 shr 3 = 14, then 14 and 14 = 14, so the
                // flags are 196608 or 48 or 14 = 196670.
                b0.d_2.c(
                    onClick,
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 32),
                    false,
                    null,
                    null,
                    LayoutKeys.keyG,
                    composer,
                    196608 or 48 or (parentChanged.shr(3) and 14),
                    28
                )
            }

            10 -> {
                // Same shape as branch 1 with LayoutKeys.keyD.
                b0.d_2.c(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    LayoutKeys.keyD,
                    composer,
                    196608 or (parentChanged.shr(6) and 14),
                    30
                )
            }

            11 -> {
                // A row like branch 5, but the button also gets e_2.m(t2.k_2.b, 24) and the key
                // keyX. This is why the flags include 48 and the last argument is 28.
                val buttonClick = onClick
                // Row node holding a spacer and the button
                val rowMeasurePolicy: q1.x0_2 = q1.v0_2.a(q1.j_2.a, s3.h2_2.z0, composer, 48)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val localMap: h2.t1_2 = composerImpl.o()
                val materialized: t2.n_2 = ls.d0_2.P(composer, t2.k_2.b)
                val nodeFactory: p3.w0_2 = r3.f_2.b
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
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash: f2.q6_2 = r3.f_2.i
                val keyHashComposer = composer as h2.p_2
                if (keyHashComposer.O || keyHashComposer.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, keyHashComposer, compoundKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(t2.k_2.b, 8), composer)
                b0.d_2.c(
                    buttonClick,
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 24),
                    false,
                    null,
                    null,
                    LayoutKeys.keyX,
                    composer,
                    196608 or (parentChanged.shr(6) and 14) or 48,
                    28
                )
                composerImpl.s(true)
            }

            12 -> {
                // Wraps branch 11 under key 1156827726, passing along the same parentChanged and
                // onClick.
                h8.f_2.c(
                    f2.f1_2.a.c(false),
                    p2.p_2.b(composer, 1156827726, HelpMenuLambda(parentChanged, 11, onClick)),
                    composer,
                    56
                )
            }

            13 -> {
                // Same as branch 9 except for LayoutKeys.keyO.
                b0.d_2.c(
                    onClick,
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 32),
                    false,
                    null,
                    null,
                    LayoutKeys.keyO,
                    composer,
                    196608 or 48 or (parentChanged.shr(3) and 14),
                    28
                )
            }

            14 -> {
                // A row like branch 11 with keyT. The flags read bits 10 to 12 of parentChanged
                // through shr(9) rather than shr(6).
                val buttonClick = onClick
                // Row node holding a spacer and the button
                val rowMeasurePolicy: q1.x0_2 = q1.v0_2.a(q1.j_2.a, s3.h2_2.z0, composer, 48)
                val composerImpl = composer as h2.p_2
                val compoundKeyHash = composerImpl.P
                val localMap: h2.t1_2 = composerImpl.o()
                val materialized: t2.n_2 = ls.d0_2.P(composer, t2.k_2.b)
                val nodeFactory: p3.w0_2 = r3.f_2.b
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
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowMeasurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash: f2.q6_2 = r3.f_2.i
                val keyHashComposer = composer as h2.p_2
                if (keyHashComposer.O || keyHashComposer.O() != compoundKeyHash) {
                    i.d_2.p(compoundKeyHash, keyHashComposer, compoundKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(t2.k_2.b, 8), composer)
                b0.d_2.c(
                    buttonClick,
                    androidx.compose.foundation.layout.e_2.m(t2.k_2.b, 24),
                    false,
                    null,
                    null,
                    LayoutKeys.keyT,
                    composer,
                    196608 or (parentChanged.shr(9) and 14) or 48,
                    28
                )
                composerImpl.s(true)
            }

            15 -> {
                // Wraps branch 14 under key 790436515.
                h8.f_2.c(
                    f2.f1_2.a.c(false),
                    p2.p_2.b(composer, 790436515, HelpMenuLambda(parentChanged, 14, onClick)),
                    composer,
                    56
                )
            }

            16 -> {
                // The label is read from R.string.canon before the callback check. settingsItem
                // takes 0 as its flags, so no bits of parentChanged reach it in this branch. The
                // wrapped callback uses code 28.
                val text = xa.f0_2.D0(R.string.canon, composer)
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                SettingsItems.settingsItem(
                    0,
                    1,
                    composerImpl,
                    null,
                    text,
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterCallback(onClick, 28, composerImpl) else remembered) as Function0<Unit>
                )
            }

            17 -> {
                // Same as branch 16 with R.string.nikon and code 29.
                val text = xa.f0_2.D0(R.string.nikon, composer)
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                SettingsItems.settingsItem(
                    0,
                    1,
                    composerImpl,
                    null,
                    text,
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterCallback(onClick, 29, composerImpl) else remembered) as Function0<Unit>
                )
            }

            18 -> {
                // Unlike branches 16 and 17, the wrapper comes from createAndRegisterAction with
                // code 0.
                val text = xa.f0_2.D0(R.string.sony, composer)
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                SettingsItems.settingsItem(
                    0,
                    1,
                    composerImpl,
                    null,
                    text,
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterAction(onClick, 0, composerImpl) else remembered) as Function0<Unit>
                )
            }

            19 -> {
                // onClick is passed unwrapped. The flags shift parentChanged left by 3 and keep
                // mask 896. For example, parentChanged = 112 gives 896 and 896 = 896, while
                // parentChanged = 16 gives 128.
                SettingsItems.settingsItem(
                    parentChanged.shl(3) and 896,
                    1,
                    composer,
                    null,
                    xa.f0_2.D0(R.string.how_to_connect_camera, composer),
                    onClick
                )
            }

            20 -> {
                // Same as branch 19 with R.string.device_storage.
                SettingsItems.settingsItem(
                    parentChanged.shl(3) and 896,
                    1,
                    composer,
                    null,
                    xa.f0_2.D0(R.string.device_storage, composer),
                    onClick
                )
            }

            21 -> {
                // Like branch 0, but the wrapper comes from createAndRegisterAction with code 24
                // and the button key is SettingKeys.fontKey. Branch 22 nests this branch.
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                b0.d_2.c(
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterAction(onClick, 24, composerImpl) else remembered) as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    SettingKeys.fontKey,
                    composerImpl,
                    196608,
                    30
                )
            }

            22 -> {
                // The colour value is read through m(colorSchemeLocal) and cast to f2.c0_2. Its
                // f() result goes into sa.c_2.U to build barColors. Either cast throws if the
                // composer or the stored value has another type.
                val colorSchemeLocal: h2.q3_2 = f2.d0_2.a_2
                val barColors: f2.b7_2 = sa.c_2.U(((composer as h2.p_2).m(colorSchemeLocal) as f2.c0_2).f(), composer, 30)
                // f2.m_2.b gets SettingKeys.themeKey, a nested HelpMenuLambda with classId 21
                // under key -1337526100, and barColors, with 390 and 90 as its trailing integers.
                f2.m_2.b(
                    SettingKeys.themeKey,
                    null,
                    p2.p_2.b(composer, -1337526100, HelpMenuLambda(parentChanged, 21, onClick)),
                    null,
                    null,
                    barColors,
                    composer,
                    390,
                    90
                )
            }

            23 -> {
                // Same pattern as branch 16, with R.string.how_to_print_wireless and
                // createAndRegisterAction code 25.
                val text = xa.f0_2.D0(R.string.how_to_print_wireless, composer)
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                SettingsItems.settingsItem(
                    0,
                    1,
                    composerImpl,
                    null,
                    text,
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterAction(onClick, 25, composerImpl) else remembered) as Function0<Unit>
                )
            }

            24 -> {
                // Same pattern as branch 16, with R.string.delete_account and
                // createAndRegisterAction code 26.
                val text = xa.f0_2.D0(R.string.delete_account, composer)
                val composerImpl = composer as h2.p_2
                val callbackChanged = composerImpl.h(onClick)
                val remembered = composerImpl.O()
                SettingsItems.settingsItem(
                    0,
                    1,
                    composerImpl,
                    null,
                    text,
                    (if (callbackChanged || remembered === eb.h_2.r0) CodeMappings.createAndRegisterAction(onClick, 26, composerImpl) else remembered) as Function0<Unit>
                )
            }

            25 -> {
                // Same as branch 19 with R.string.tutorial.
                SettingsItems.settingsItem(
                    parentChanged.shl(3) and 896,
                    1,
                    composer,
                    null,
                    xa.f0_2.D0(R.string.tutorial, composer),
                    onClick
                )
            }

            26 -> {
                // Same as branch 19 with R.string.current_plan.
                SettingsItems.settingsItem(
                    parentChanged.shl(3) and 896,
                    1,
                    composer,
                    null,
                    xa.f0_2.D0(R.string.current_plan, composer),
                    onClick
                )
            }

            else -> {
                // Reached for classId 27 and any other value not listed above, and uses
                // R.string.website.
                SettingsItems.settingsItem(
                    parentChanged.shl(3) and 896,
                    1,
                    composer,
                    null,
                    xa.f0_2.D0(R.string.website, composer),
                    onClick
                )
            }
        }
    }
}
