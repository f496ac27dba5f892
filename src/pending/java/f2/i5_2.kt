/*
 * Draws one of several Compose screen pieces from a single Function3 object: a sheet with a title,
 * a description and a publish button; a list of five settings rows; a menu column with three rows,
 * two buttons and a text line; an info icon; or a call to o5_2.d. invoke routes on a_2. Kinds 0
 * and 1 go to a(), where 0 calls o5_2.d and any other kind builds the sheet. Kind 2 draws the icon
 * inline. Kind 3 and every other value go to d(), where 3 builds the settings list and anything
 * else builds the menu. Each branch casts c and d to the types it needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package f2

import actions.ContextAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.RememberedCallbacks
import kotlin.jvm.internal.Lambda
import menu.MenuRows
import menucontent.MenuButtonContents
import publishcontent.PublishSheetContents
import remembered.RememberedClicks
import settings.SettingsRows
import tooltips.TooltipClick
import h2.*

/**
 * Several composable bodies share this class; [a_2] selects the one that runs.
 */
class i5_2 : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    // Kind selector, fixed for the object's lifetime. The first constructor stores 4, which invoke
    // and d() both route to the menu. The second constructor stores its kind argument as given, so
    // kind 1 reaches the sheet in a() because it is not 0.
    @JvmField
    val a_2: Int

    // First captured input, typed by branch: Function2 for kind 0, a t2.n_2 modifier for the sheet
    // and the settings list, h2.i1_2 for the icon, and Function1 for the menu. If the kind and the
    // stored value disagree, the cast in that branch throws ClassCastException.
    @JvmField
    val c: Any?

    @JvmField
    val b: Int

    // Second captured input, typed by branch: Function2 for kind 0, Function0 for the sheet,
    // Function1 for the icon and the settings list, and Context for the menu.
    @JvmField
    val d: Any?

    constructor(changed: Int, context: Context, onNavigate: Function1<*, *>) : super(3) {
        // Kind 4 sends this object to the menu branch of d(). That branch reads c as the Function1
        // and d as the Context, which matches how they are stored here.
        a_2 = 4
        c = onNavigate
        b = changed
        d = context
    }

    // Called only from invoke, for kinds 0 and 1.
    fun a(scope: q1.w_2, composer: h2.l_2, changed: Int) {
        when (a_2) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed. With changed = 16 the result is 16, so
                // E() is consulted, and if it returns true, T() runs and nothing is drawn. With
                // changed = 17 the result is 17 and the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Only the flag bits come from b. For example, b = 0x10000 shifted right by 12 is
                // 16, and masking with 0x70 keeps 16. b = 0x1000 gives 1, which the mask turns
                // into 0.
                o5_2.d(c as Function2<*, *, *>, d as Function2<*, *, *>, composer, b shr 12 and 0x70)
                return
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // The caller's modifier is used once, wrapped for the container here.
                val modifier = c as t2.n_2
                val sheetModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(modifier)),
                    18f, 8f
                )
                val onPublish = d as Function0<*>
                // The container uses the same q1.j_2.c and s3.h2_2.A0 pair as every column node in
                // d().
                val measurePolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
                val composerImpl = composer as h2.p_2
                // The hash is read before d0(). After the measure policy and local map are set, it
                // is compared with composerImpl.O(). i.d_2.p is applied only when composerImpl.O
                // is true or the two values differ.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ls.d0_2.P(composer, sheetModifier)
                val factory = r3.f_2.b
                // Layout nodes can only be emitted into the UI applier
                if (composerImpl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                // The node sequence is d0(), then n(factory) when composerImpl.O is true or m0()
                // otherwise, then the measure policy, local map, key hash and modifier in that
                // order. Each d0() here is matched by one s(true) before returning.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                val title = xa.f0_2.D0(com.torneto.quickfire.R.string.publish_photo, composer)
                val typographyLocal = d7_2.a
                // The title and the description read the same typography and color-scheme locals
                // through composerImpl.m, but take different members: h and m() for the title, l
                // and n() for the description.
                val titleStyle = (composerImpl.m(typographyLocal) as c7_2).h
                val colorSchemeLocal = d0_2.a_2
                val titleColor = (composerImpl.m(colorSchemeLocal) as c0_2).m()
                val companion = t2.k_2.b
                // The title's modifier starts from the companion with e_2.f and a.p, so it does
                // not repeat the sheet's 18f and 8f padding.
                a7_2.b(
                    title,
                    androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.e_2.f(companion), 0.0f,
                        4f, 1
                    ), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 48, 0, 65528
                )
                val description = xa.f0_2.D0(com.torneto.quickfire.R.string.publish_photo_description, composer)
                val descriptionStyle = (composerImpl.m(typographyLocal) as c7_2).l
                val descriptionColor = (composerImpl.m(colorSchemeLocal) as c0_2).n()
                a7_2.b(
                    description,
                    androidx.compose.foundation.layout.a.q(
                        androidx.compose.foundation.layout.e_2.f(companion), 0.0f,
                        0.0f, 0.0f, 16f, 7
                    ), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 48, 0, 65528
                )
                // The button colors come from s() and i() of the current color scheme, passed to
                // s_2.a.
                val colors = s_2.a(
                    (composerImpl.m(colorSchemeLocal) as c0_2).s(),
                    (composerImpl.m(colorSchemeLocal) as c0_2).i(),
                    composer, 12
                )
                // The button starts from the companion, not from the caller's or the padded
                // container modifier.
                val buttonModifier = androidx.compose.foundation.layout.e_2.f(companion)
                // The remembered click is rebuilt when h reports that onPublish changed, or when
                // the slot returns the empty marker eb.h_2.r0. Otherwise the value from the slot
                // is reused. RememberedCallbacks.rememberCallback is given composerImpl along with
                // onPublish.
                val onPublishChanged = composerImpl.h(onPublish)
                val rememberedClick = composerImpl.O()
                bq.h0_2.b(
                    (if (onPublishChanged || rememberedClick == eb.h_2.r0) {
                        RememberedCallbacks.rememberCallback(onPublish, 1, composerImpl)
                    } else {
                        rememberedClick
                    }) as Function0<*>,
                    buttonModifier, false, null, colors, null, null, null, null, PublishSheetContents.publishButton,
                    composer, 805306368, 492
                )
                // Matches the single d0() of this branch.
                composerImpl.s(true)
                return
            }
        }
    }

    // Called only from invoke, for kind 3 and every kind above 3. Here empty is the slot marker
    // that forces a fresh click, and start is the alignment shared by all column nodes.
    fun d(padding: q1.q0_2, composer: h2.l_2, changed: Int) {
        val empty = eb.h_2.r0
        val start = s3.h2_2.A0
        when (a_2) {
            3 -> {
                // When the low bits 0xe of changed are 0, they are filled in as 4 or 2 from
                // h(padding). For example, changed = 16 with h false gives 18, and 18 masked with
                // 0x5b is 18, so E() decides whether T() skips the body. With h true the value is
                // 20, which masks to 16 and always draws. changed = 18 is kept as 18 and can skip.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as h2.p_2).h(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val modifier = c as t2.n_2
                // Only the outer node gets the caller's modifier and the padding; the inner node
                // and the rows start from the companion.
                val paddedModifier = androidx.compose.foundation.layout.a.m(modifier, padding)
                val onSelect = d as Function1<*, *>
                val top = q1.j_2.c
                val measurePolicy = q1.u_2.a(top, start, composer, 0)
                val composerImpl = composer as h2.p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ls.d0_2.P(composer, paddedModifier)
                val factory = r3.f_2.b
                // Checked once and reused for the inner node as well, because both nodes use the
                // same composer.
                val validApplier = composerImpl.a_2 is h2.e_2
                // Layout nodes can only be emitted into the UI applier
                if (!validApplier) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                // The setter locals are kept in variables so the inner node can apply the same
                // four setters in the same order.
                val setMeasurePolicy = r3.f_2.f
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = r3.f_2.e
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, setLocalMap)
                val setKeyHash = r3.f_2.i
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                val setModifier = r3.f_2.c
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, setModifier)
                // Built from the companion, so neither the caller's modifier nor the padding is
                // applied a second time to the inner node.
                val innerModifier = androidx.compose.foundation.layout.a.p(t2.k_2.b, 16f, 0.0f, 2)
                val innerMeasurePolicy = q1.u_2.a(top, start, composer, 0)
                // The inner node takes its own key hash after the outer node's setters have run,
                // and compares it with O() in the same way.
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.o()
                val innerMaterialized = ls.d0_2.P(composer, innerModifier)
                if (!validApplier) {
                    h8.e_2.o0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerMeasurePolicy, setMeasurePolicy)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.O() != innerKeyHash) {
                    i.d_2.p(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, innerMaterialized, setModifier)
                // Every row reads its title and label from the same string resource and its detail
                // from a second one.
                val basicTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.basic_information, composer)
                val basicLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.basic_information, composer)
                val basicDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.basic_information_detail, composer)
                // Each row repeats the same test: h(onSelect) or the empty marker leads to
                // rememberSettingsClick with a first argument different for each row (24 to 28);
                // otherwise the slot value is used. The rows differ only in that argument, their
                // strings and their icon.
                val basicChanged = composerImpl.h(onSelect)
                var basicClick = composerImpl.O()
                if (basicChanged || basicClick == empty) {
                    basicClick = RememberedClicks.rememberSettingsClick(24, onSelect, composerImpl)
                }
                // The row modifier also starts from the companion, so the rows do not carry the
                // caller's modifier or the padding added to the outer node.
                SettingsRows.settingsRow(
                    androidx.compose.foundation.a.k(t2.k_2.b, false, null, basicClick as Function0<*>, 7),
                    com.torneto.quickfire.R.drawable.session_event_black_outline, basicTitle, basicLabel, basicDetail,
                    composer, 0, 0
                )
                val brandingTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.branding, composer)
                val brandingLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.branding, composer)
                val brandingDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.share_branding_details, composer)
                val brandingChanged = composerImpl.h(onSelect)
                val brandingClick = composerImpl.O()
                SettingsRows.settingsRow(
                    androidx.compose.foundation.a.k(
                        t2.k_2.b, false, null,
                        (if (brandingChanged || brandingClick == empty) RememberedClicks.rememberSettingsClick(25, onSelect, composerImpl) else brandingClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.branding_black_outline, brandingTitle, brandingLabel,
                    brandingDetail, composer, 0, 0
                )
                val statusTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.default_status, composer)
                val statusLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.default_status, composer)
                val statusDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.default_status_detail, composer)
                val statusChanged = composerImpl.h(onSelect)
                val statusClick = composerImpl.O()
                SettingsRows.settingsRow(
                    androidx.compose.foundation.a.k(
                        t2.k_2.b, false, null,
                        (if (statusChanged || statusClick == empty) RememberedClicks.rememberSettingsClick(26, onSelect, composerImpl) else statusClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.approve_black_outline, statusTitle, statusLabel, statusDetail,
                    composer, 0, 0
                )
                val sizesTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.photo_sizes, composer)
                val sizesLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.photo_sizes, composer)
                val sizesDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.set_upload_download_sizes, composer)
                val sizesChanged = composerImpl.h(onSelect)
                val sizesClick = composerImpl.O()
                SettingsRows.settingsRow(
                    androidx.compose.foundation.a.k(
                        t2.k_2.b, false, null,
                        (if (sizesChanged || sizesClick == empty) RememberedClicks.rememberSettingsClick(27, onSelect, composerImpl) else sizesClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.image_outline, sizesTitle, sizesLabel, sizesDetail, composer, 0, 0
                )
                val privacyTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.privacy, composer)
                val privacyLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.privacy, composer)
                val privacyDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.privacy_detail, composer)
                val privacyChanged = composerImpl.h(onSelect)
                val privacyClick = composerImpl.O()
                SettingsRows.settingsRow(
                    androidx.compose.foundation.a.k(
                        t2.k_2.b, false, null,
                        (if (privacyChanged || privacyClick == empty) RememberedClicks.rememberSettingsClick(28, onSelect, composerImpl) else privacyClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.lock_keyhole_black_outline, privacyTitle, privacyLabel,
                    privacyDetail, composer, 0, 0
                )
                // Two s(true) calls match the two d0() calls, inner node first and then outer
                // node.
                composerImpl.s(true)
                composerImpl.s(true)
                return
            }

            else -> {
                // Same skip test as kind 3. For example, changed = 0 with h(padding) false gives
                // 2, which masks to 2, so the menu is drawn.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as h2.p_2).h(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val companion = t2.k_2.b
                // Built from the companion plus the padding, because in this branch c holds the
                // navigation callback rather than a modifier.
                val paddedModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.a.m(companion, padding))
                val horizontalPadding = 16f
                // horizontalPadding is also used for the closing spacer, so changing it changes
                // both.
                val columnModifier = androidx.compose.foundation.layout.a.p(paddedModifier, horizontalPadding, 0.0f, 2)
                val onNavigate = c as Function1<*, *>
                val context = d as Context
                val measurePolicy = q1.u_2.a(q1.j_2.c, start, composer, 0)
                val composerImpl = composer as h2.p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = ls.d0_2.P(composer, columnModifier)
                val factory = r3.f_2.b
                // Layout nodes can only be emitted into the UI applier
                if (composerImpl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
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
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    i.d_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
                val accountTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.account, composer)
                val accountLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.account, composer)
                val accountDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.account_description, composer)
                // The menu rows use the same remember test as the settings rows, with
                // rememberMenuClick and first arguments 5, 6 and 7. The second button uses 8.
                val accountChanged = composerImpl.h(onNavigate)
                val accountClick = composerImpl.O()
                MenuRows.menuRow(
                    androidx.compose.foundation.a.k(
                        companion, false, null,
                        (if (accountChanged || accountClick == empty) RememberedClicks.rememberMenuClick(5, onNavigate, composerImpl) else accountClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.settings_gear_black_outline, accountTitle, accountLabel,
                    accountDetail, composer, 0, 0
                )
                val plansTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.plans, composer)
                val plansLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.plans, composer)
                val plansDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.plans_description, composer)
                val plansChanged = composerImpl.h(onNavigate)
                val plansClick = composerImpl.O()
                MenuRows.menuRow(
                    androidx.compose.foundation.a.k(
                        companion, false, null,
                        (if (plansChanged || plansClick == empty) RememberedClicks.rememberMenuClick(6, onNavigate, composerImpl) else plansClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.subscription_plan_black_outline, plansTitle, plansLabel,
                    plansDetail, composer, 0, 0
                )
                val helpTitle = xa.f0_2.D0(com.torneto.quickfire.R.string.help, composer)
                val helpLabel = xa.f0_2.D0(com.torneto.quickfire.R.string.help, composer)
                val helpDetail = xa.f0_2.D0(com.torneto.quickfire.R.string.help_description, composer)
                val helpChanged = composerImpl.h(onNavigate)
                val helpClick = composerImpl.O()
                MenuRows.menuRow(
                    androidx.compose.foundation.a.k(
                        companion, false, null,
                        (if (helpChanged || helpClick == empty) RememberedClicks.rememberMenuClick(7, onNavigate, composerImpl) else helpClick) as Function0<*>,
                        7
                    ),
                    com.torneto.quickfire.R.drawable.info_black_outline, helpTitle, helpLabel, helpDetail, composer,
                    0, 0
                )
                // The weight must be above zero; the constant 1.0 always passes, so the spacer
                // always takes the remaining height.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weighted spacer pushes the buttons and version text to the bottom
                androidx.compose.foundation.layout.a.c(LayoutWeightElement(1.0f, true), composer)
                // The first button's ContextAction is created on every run of this branch, with
                // onNavigate and context. It is not passed through the h/O() remember test used by
                // the second button.
                bq.h0_2.k(
                    ContextAction(22, onNavigate, context), androidx.compose.foundation.layout.e_2.f(companion), false,
                    null, null, null, null, null, null, MenuButtonContents.firstButton, composer, 805306416, 508
                )
                val secondChanged = composerImpl.h(onNavigate)
                val secondClick = composerImpl.O()
                bq.h0_2.k(
                    (if (secondChanged || secondClick == empty) RememberedClicks.rememberMenuClick(8, onNavigate, composerImpl) else secondClick) as Function0<*>,
                    androidx.compose.foundation.layout.e_2.f(companion), false, null, null, null, null, null, null,
                    MenuButtonContents.secondButton, composer, 805306416, 508
                )
                // The text line's modifier also starts from the companion, so it shares no padding
                // with the rows.
                a7_2.b(
                    "Version 2.0.71",
                    androidx.compose.foundation.layout.a.q(
                        androidx.compose.foundation.layout.e_2.f(companion), 0.0f, 8f,
                        0.0f, 0.0f, 13
                    ), 0L, 0L, null, null, null, 0L, null, k4.i_2(3), 0L, 0, false, 0, 0,
                    null, null, composer, 48, 0, 130556
                )
                // The last node in the column, after the text line. s(true) then matches the one
                // d0() of this branch.
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(companion, horizontalPadding), composer)
                composerImpl.s(true)
                return
            }
        }
    }

    // Every argument is cast to the type its branch expects, and changedArg must be a Number. A
    // value of another type throws ClassCastException.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (a_2) {
            0 -> {
                // Kinds 0 and 1 both call a(), which splits them again by a_2.
                a(scopeArg as q1.w_2, composerArg as h2.l_2, (changedArg as Number).toInt())
                return
            }

            1 -> {
                a(scopeArg as q1.w_2, composerArg as h2.l_2, (changedArg as Number).toInt())
                return
            }

            2 -> {
                // The scope is cast only to check its type; the icon does not use it.
                scopeArg as q1.r_2
                val composer = composerArg as h2.l_2
                val changed = (changedArg as Number).toInt()
                // && means E() is consulted only when the masked changed equals 16, as in a().
                if ((changed and 0x51) == 16 && (composer as h2.p_2).E()) {
                    (composer as h2.p_2).T()
                } else {
                    // The painter and the clipped modifier are built on every run, before the
                    // remember test.
                    val painter = x9.e_2.B(com.torneto.quickfire.R.drawable.diamond_black_outline, composer, 0)
                    val clippedModifier = androidx.compose.ui.draw.a.b(t2.k_2.b, x1.f_2.a)
                    val state = c as h2.i1_2<*>
                    val onInfoClick = d as Function1<*, *>
                    val composerImpl = composer as h2.p_2
                    // Using or instead of || makes h run for both state and onInfoClick on every
                    // run, so the composer sees both inputs in the same order each time.
                    val inputsChanged = composerImpl.h(state) or composerImpl.h(onInfoClick)
                    var click = composerImpl.O()
                    if (inputsChanged || click == eb.h_2.r0) {
                        // Unlike the Remembered* helpers, the TooltipClick is stored here directly
                        // with j0, so the next run can return it from O().
                        click = TooltipClick(state, onInfoClick, 10)
                        composerImpl.j0(click)
                    }
                    // The click modifier wraps the clipped modifier, and a.n adds 2f around it.
                    // "Info" is passed next to the painter.
                    d1_2.a(
                        painter, "Info",
                        androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.a.k(
                                clippedModifier, false, null,
                                click as Function0<*>, 7
                            ), 2f
                        ), 0L, composerImpl, 56, 8
                    )
                }
                return
            }

            3 -> {
                // Kind 3 builds the settings list in d(). Kinds 4 and above reach the same method
                // through the else branch and build the menu.
                d(scopeArg as q1.q0_2, composerArg as h2.l_2, (changedArg as Number).toInt())
                return
            }

            else -> {
                d(scopeArg as q1.q0_2, composerArg as h2.l_2, (changedArg as Number).toInt())
                return
            }
        }
    }

    // Unlike the first constructor, kind is stored as given. first goes to c and second to d, so
    // the caller must match their types to the kind's branch.
    constructor(first: Any?, second: ip.c_2<*>, changed: Int, kind: Int) : super(3) {
        a_2 = kind
        c = first
        d = second
        b = changed
    }
}
