/*
 * Composable body with two variants, chosen by which public constructor built it. Mode 0 emits a
 * layout node holding the bottom sheet buttons, and mode 1 lays out the app bar upgrade button and
 * four actions. The private constructor keeps each variant's extra values in the untyped slot and
 * state fields, and each draw method casts them back, so the casts only hold for the mode that set
 * them. invoke casts composer to Composer and changed to Number, then routes by mode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import callbacks.RememberedCallbacks
import com.torneto.quickfire.R
import components.ComposeSupport
import components.ComposeUtils
import sheet.SheetButtonContent
import states.StateCallbacks

/**
 * Mode 0 renders the bottom sheet content ([slot] is its modifier, [state] the sheet state);
 * mode 1 renders the top app bar actions ([slot] and [state] are the third and fourth actions).
 */
class SheetAndAppBarLambda private constructor(
    val mode: Int,
    val expanded: Boolean,
    val onDismiss: () -> Unit,
    val flags: Int,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val slot: Any?,
    val state: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Sheet variant: sets mode 0 and stores modifier in slot and the sheet MutableState in state.
     */
    constructor(modifier: Modifier, onDismiss: () -> Unit, flags: Int, expanded: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, state: MutableState<*>) :
        this(0, expanded, onDismiss, flags, onConfirm, onCancel, modifier, state)

    /**
     * App bar variant: sets mode 1 and stores the third and fourth actions in slot and state.
     */
    constructor(expanded: Boolean, onDismiss: () -> Unit, flags: Int, onConfirm: () -> Unit, onCancel: () -> Unit, onThirdAction: () -> Unit, onFourthAction: () -> Unit) :
        this(1, expanded, onDismiss, flags, onConfirm, onCancel, onThirdAction, onFourthAction)

    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (mode) {
            // Any mode other than 0 goes to drawAppBar, and a changed argument that is not a
            // Number throws ClassCastException.
            0 -> drawSheet(scope as q1.w_2, composer as Composer, (changed as Number).toInt())
            else -> drawAppBar(scope as q1.y0_2, composer as Composer, (changed as Number).toInt())
        }
    }

    private fun drawAppBar(scope: q1.y0_2, composer: Composer, changed: Int) {
        // When the bits of changed under 0x51 equal exactly 16 and the composer is skipping, the
        // earlier output is kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The conditional upgrade button sits in its own replaceable group. The slots used by
            // the calls after it then keep the same position whether or not the button was
            // emitted.
            composer.startReplaceableGroup(-1691382245)
            if (!expanded) {
                ComposeUtils.UpgradeButton(flags shr 21 and 0x380, 1, composer, null, xa.f0_2.D0(R.string.upgrade, composer), onDismiss)
            }
            composer.endReplaceableGroup()
            androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(Modifier, 8f), composer)
            val size = 38f
            // The four calls differ only in callback, LocalColorKey entry and the slice of flags
            // passed: shifts of 18, 6, 12 and 9, each masked to 0xe. The last two cast slot and
            // state to () -> Unit, which holds for the app bar constructor.
            b0.d_2.c(onConfirm, androidx.compose.foundation.layout.e_2.m(Modifier, size), false, null, null, LocalColorKey.firstActionIcon, composer, ((flags shr 18) and 0xe) or 0x30030, 28)
            b0.d_2.c(onCancel, androidx.compose.foundation.layout.e_2.m(Modifier, size), false, null, null, LocalColorKey.secondActionIcon, composer, ((flags shr 6) and 0xe) or 0x30030, 28)
            b0.d_2.c(slot as () -> Unit, androidx.compose.foundation.layout.e_2.m(Modifier, size), false, null, null, LocalColorKey.thirdActionIcon, composer, ((flags shr 12) and 0xe) or 0x30030, 28)
            b0.d_2.c(state as () -> Unit, androidx.compose.foundation.layout.e_2.m(Modifier, size), false, null, null, LocalColorKey.fourthActionIcon, composer, ((flags shr 9) and 0xe) or 0x30030, 28)
        }
    }

    private fun drawSheet(scope: q1.w_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = slot as Modifier
            // These casts expect the modifier and MutableState from the sheet constructor; invoke
            // only sends mode 0 here.
            val columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.e_2.f(modifier))
            val sheetState = state as MutableState<*>
            val measurePolicy = q1.u_2.a(q1.j_2.c, s3.h2_2.A0, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ls.d0_2.P(composer, columnModifier)
            val factory = r3.f_2.b
            // Column layout node emitted inline
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, measurePolicy, r3.f_2.f)
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, localMap, r3.f_2.e)
            val setKeyHash: f2.q6_2 = r3.f_2.i
            // The key hash is written on first insertion, or when the remembered value no longer
            // equals the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                i.d_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, materialized, r3.f_2.c)
            val changedDismiss = composer.changed(onDismiss)
            val rememberedDismiss = composer.rememberedValue()
            // Every button callback here is memoized the same way. The helper is only called when
            // the source lambda changed or the slot is still Composer.Empty; otherwise the
            // remembered value is reused.
            val dismissClick = (if (changedDismiss || rememberedDismiss === Composer.Empty) RememberedCallbacks.rememberCallback(onDismiss, 2, composer) else rememberedDismiss) as () -> Unit
            val padding = 16f
            bq.h0_2.k(dismissClick, androidx.compose.foundation.layout.a.p(Modifier, padding, 0f, 2), false, null, null, null, null, null, null, p2.p_2.b(composer, 1143430985, SheetButtonContent(modifier, 2)), composer, 805306416, 508)
            // Exactly one of confirm (collapsed) or cancel (expanded) is shown. Each branch has
            // its own group key, so the two never share remembered slots.
            if (!expanded) {
                composer.startReplaceableGroup(987410180)
                val changedConfirm = composer.changed(onConfirm)
                val rememberedConfirm = composer.rememberedValue()
                bq.h0_2.k(
                    (if (changedConfirm || rememberedConfirm === Composer.Empty) RememberedCallbacks.rememberCallback(onConfirm, 3, composer) else rememberedConfirm) as () -> Unit,
                    androidx.compose.foundation.layout.a.p(Modifier, padding, 0f, 2), false, null, null, null, null, null, null, p2.p_2.b(composer, -541151196, SheetButtonContent(modifier, 3)), composer, 805306416, 508
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(987411274)
                val changedCancel = composer.changed(onCancel)
                val rememberedCancel = composer.rememberedValue()
                bq.h0_2.k(
                    (if (changedCancel || rememberedCancel === Composer.Empty) RememberedCallbacks.rememberCallback(onCancel, 4, composer) else rememberedCancel) as () -> Unit,
                    androidx.compose.foundation.layout.a.p(Modifier, padding, 0f, 2), false, null, null, null, null, null, null, p2.p_2.b(composer, 383698925, SheetButtonContent(modifier, 4)), composer, 805306416, 508
                )
                composer.endReplaceableGroup()
            }
            // The last button is bound to sheetState through StateCallbacks.rememberStateCallback
            // and is memoized again whenever that state object changes.
            val changedState = composer.changed(sheetState)
            val rememberedState = composer.rememberedValue()
            bq.h0_2.k(
                (if (changedState || rememberedState === Composer.Empty) StateCallbacks.rememberStateCallback(sheetState, 3, composer) else rememberedState) as () -> Unit,
                androidx.compose.foundation.layout.a.p(Modifier, padding, 0f, 2), false, null, null, null, null, null, null, p2.p_2.b(composer, 1175610368, SheetButtonContent(modifier, 5)), composer, 805306416, 508
            )
            composer.endNode()
        }
    }
}
