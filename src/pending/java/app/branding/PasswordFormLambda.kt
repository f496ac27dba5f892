/*
 * Draws one of two password forms into a content slot that receives inner padding. Kind 0 shows a
 * privacy switch, a password field shown only while that switch is on, a toggle row and a save
 * button; kind 1 shows current, new and confirm password fields and a change-password button. Each
 * public constructor fixes kind, and the private one stores three states and the submit callback
 * in shared slots whose value types depend on kind. On each pass invoke reads the states, wires
 * every field to a setter from SetterLambdas or FieldSetters, and hands the button a
 * SubmitPasswordLambda that is rebuilt only when one of its four keys fails its check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.branding

import androidx.compose.foundation.layout.LayoutWeightElement
import com.torneto.quickfire.R
import controls.Controls
import fields.FieldSetters
import inputs.PasswordFields
import profile.ChangePasswordButtonContent
import setters.SetterLambdas
import h2.*
import f2.*

class PasswordFormLambda private constructor(
    val kind: Int,
    val target: Any,
    val passwordState: h2.i1_2<*>,
    val toggleState: h2.i1_2<*>,
    val confirmState: h2.i1_2<*>,
    val onChange: Function1<*, *>,
) : (q1.q0_2, h2.l_2, Int) -> Unit {

    // Kind 0, with the PrivacyUiState as target; here onChange comes before confirmState, the
    // reverse of the kind 1 constructor, so each caller must follow its own signature's order.
    constructor(
        state: PrivacyUiState,
        passwordState: h2.i1_2<*>,
        toggleState: h2.i1_2<*>,
        onChange: Function1<*, *>,
        confirmState: h2.i1_2<*>,
    ) : this(0, state, passwordState, toggleState, confirmState, onChange)

    // Kind 1, with the caller's modifier as target; this form reads all three states as String, so
    // toggleState holds the new password rather than a Boolean.
    constructor(
        modifier: t2.n_2,
        passwordState: h2.i1_2<*>,
        toggleState: h2.i1_2<*>,
        confirmState: h2.i1_2<*>,
        onChange: Function1<*, *>,
    ) : this(1, modifier, passwordState, toggleState, confirmState, onChange)

    // Both branches run in the same order: work out the dirty bits, maybe skip, open a column node
    // on the padded modifier, emit the children, then close with impl.s(true); empty, start and
    // modifierCompanion are shared by both.
    override fun invoke(innerPadding: q1.q0_2, composer: h2.l_2, changed: Int) {
        val empty = eb.h_2.r0
        val start = s3.h2_2.A0
        val modifierCompanion = t2.k_2.b
        when (kind) {
            0 -> {
                // Skips the content when the padding is unchanged and the composer allows skipping
                val dirty = if ((changed and 0xe) == 0) {
                    // When bits 0xe of changed say nothing about innerPadding, 4 or 2 is ORed in
                    // from the impl.h result; with changed = 16 and a false result, dirty becomes
                    // 18.
                    changed or (if ((composer as h2.p_2).h(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x5b keeps bits 1, 2, 8, 16 and 64, and only the pattern 2 plus 16 gives
                // 18: dirty 18 goes on to the skip test, while dirty 20 (a true result) masks to
                // 16 and the form is drawn.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as h2.p_2
                    if (skipping.E()) {
                        skipping.T()
                        return
                    }
                }
                // A PrivacyLoadingState draws nothing, not even the column; every other state
                // draws the whole form.
                if (target !is PrivacyLoadingState) {
                    val paddedModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, innerPadding)
                    // The same 16f goes to a.p for the column and to e_2.g before the toggle row,
                    // so changing it moves both.
                    val horizontalPadding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a.p(paddedModifier, horizontalPadding, 0.0f, 2)
                    val password = passwordState
                    val onSubmit = onChange
                    val columnPolicy = q1.u_2.a(q1.j_2.c, start, composer, 0)
                    val impl = composer as h2.p_2
                    val columnKeyHash = impl.P
                    val columnLocals = impl.o()
                    val columnMaterialized = ls.d0_2.P(composer, columnModifier)
                    val nodeConstructor = r3.f_2.b
                    // hasApplier is worked out once and reused for the row node, so both nodes
                    // take the same path through h8.e_2.o0().
                    val hasApplier = impl.a_2 is h2.e_2
                    if (!hasApplier) {
                        h8.e_2.o0()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.n(nodeConstructor)
                    } else {
                        impl.m0()
                    }
                    val setMeasurePolicy = r3.f_2.f
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = r3.f_2.e
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnLocals, setLocals)
                    val setKeyHash = r3.f_2.i
                    // i.d_2.p runs only when impl.O is true or impl.O() no longer equals the hash
                    // read from impl.P before impl.d0(); the row and kind 1 repeat this test with
                    // their own hash.
                    if (impl.O || impl.O() != columnKeyHash) {
                        i.d_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = r3.f_2.c
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnMaterialized, setModifier)

                    // Row with the privacy text and its switch
                    val centerVertically = s3.h2_2.z0
                    val rowPolicy = q1.v0_2.a(q1.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = impl.P
                    val rowLocals = impl.o()
                    val rowMaterialized = ls.d0_2.P(composer, modifierCompanion)
                    if (!hasApplier) {
                        h8.e_2.o0()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.n(nodeConstructor)
                    } else {
                        impl.m0()
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowPolicy, setMeasurePolicy)
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowLocals, setLocals)
                    if (impl.O || impl.O() != rowKeyHash) {
                        i.d_2.p(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, rowMaterialized, setModifier)
                    val privacyText = xa.f0_2.D0(R.string.privacy_detail, composer)
                    val textStyle = q0.d_2.B(composer).k
                    f2.a7_2.b(
                        privacyText, null, q0.d_2.y(composer).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65530,
                    )
                    if (!(1.0f > 0.0f)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1.0 and fill true takes the row space left
                    // over by its unweighted siblings, so the switch emitted next sits at the
                    // row's end.
                    androidx.compose.foundation.layout.a.c(LayoutWeightElement(1.0f, true), composer)
                    // The switch and the later password-field test both read confirmState in the
                    // same pass, so they always agree on the flag.
                    val privacyEnabled = Controls.readFlag(confirmState)
                    val confirmChanged = impl.h(confirmState)
                    var onPrivacyChange = impl.O()
                    // The setter is rebuilt when impl.h on confirmState returns true or impl.O()
                    // gives back empty; otherwise the object from impl.O() is used as is, and the
                    // password and toggle setters below follow the same rule.
                    if (confirmChanged || onPrivacyChange === empty) {
                        onPrivacyChange = SetterLambdas.rememberSetter(confirmState, 27, impl)
                    }
                    // Whatever impl.O() returned is cast to (Boolean) -> Unit here, so an object
                    // of another type would fail at this line.
                    f2.h5_2.a(
                        privacyEnabled, onPrivacyChange as (Boolean) -> Unit, null, null, false,
                        s3.y0_2.j(
                            0L, 0L, 0L, 0L, q0.d_2.y(composer).w(), q0.d_2.y(composer).d(), q0.d_2.y(composer).w(),
                            q0.d_2.y(composer).w(), composer, 65295,
                        ),
                        null, composer, 0, 92,
                    )
                    impl.s(true)

                    // Password field, only while the switch is on
                    impl.a0(-169617999)
                    // impl.a0 above and impl.s(false) below run on every pass whatever the flag,
                    // so only the field itself comes and goes; passwordState must hold a String,
                    // since a null fails the cast.
                    if (Controls.readFlag(confirmState)) {
                        val passwordValue = password.value as String
                        val passwordChanged = impl.h(password)
                        val rememberedPassword = impl.O()
                        // This form's only field passes f4.l_2(7); in kind 1 the first two fields
                        // pass f4.l_2(6) and the last one passes f4.l_2(7).
                        PasswordFields.PasswordField(
                            null, R.string.password, passwordValue,
                            (if (passwordChanged || rememberedPassword === empty) SetterLambdas.rememberSetter(password, 28, impl) else rememberedPassword) as (String) -> Unit,
                            false, false, f4.l_2(7), composer, 1572864, 49,
                        )
                    }
                    impl.s(false)
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(modifierCompanion, horizontalPadding), composer)
                    // In this form toggleState must hold a Boolean, unlike kind 1 where the same
                    // slot holds a String.
                    val toggled = toggleState.value as Boolean
                    val toggleChanged = impl.h(toggleState)
                    val rememberedToggle = impl.O()
                    Controls.ToggleRow(
                        null, toggled,
                        (if (toggleChanged || rememberedToggle === empty) SetterLambdas.rememberSetter(toggleState, 29, impl) else rememberedToggle) as (Boolean) -> Unit,
                        composer, 0, 1,
                    )
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 24f), composer)
                    val buttonColors = f2.s_2.a(q0.d_2.y(composer).s(), q0.d_2.y(composer).i(), composer, 12)
                    val buttonModifier = androidx.compose.foundation.layout.e_2.f(modifierCompanion)
                    // The keys are the submit callback and the three states, so a new callback or
                    // a new state object gets a fresh SubmitPasswordLambda on the next pass.
                    val keys = arrayOf<Any?>(onSubmit, confirmState, password, toggleState)
                    var keysChanged = false
                    for (index in 0 until 4) {
                        // Using or rather than || makes impl.h run for all four keys on every
                        // pass, even after one returns true, so there are always exactly four
                        // checks.
                        keysChanged = keysChanged or impl.h(keys[index])
                    }
                    var onClick = impl.O()
                    if (keysChanged || onClick === empty) {
                        // Here the states go in as confirmState, password, toggleState with 0,
                        // while kind 1 passes current, new and confirm with 1; the order differs
                        // between the two forms.
                        onClick = SubmitPasswordLambda(onSubmit, confirmState, password, toggleState, 0)
                        // Only a newly built lambda is passed to impl.j0; a reused one is not
                        // passed again.
                        impl.j0(onClick)
                    }
                    bq.h0_2.b(
                        onClick as () -> Unit, buttonModifier, false, null, buttonColors, null, null, null, null,
                        SaveButtonContent.content, composer, 805306416, 492,
                    )
                    // Follows the column's children, as the impl.s(true) after the switch follows
                    // the row's.
                    impl.s(true)
                }
            }

            else -> {
                // Skips the content when the padding is unchanged and the composer allows skipping
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as h2.p_2).h(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as h2.p_2
                    if (skipping.E()) {
                        skipping.T()
                        return
                    }
                }
                // Any kind other than 0 lands here; only the kind 1 constructor sets such a kind,
                // and it always stores a t2.n_2 target, so this cast holds.
                val modifier = target as t2.n_2
                // Unlike kind 0, the inner padding is applied on top of the caller's modifier, not
                // on the bare companion.
                val columnModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.a.m(modifier, innerPadding),
                    16f, 0.0f, 2,
                )
                val onSubmit = onChange
                val columnPolicy = q1.u_2.a(q1.j_2.c, start, composer, 0)
                val impl = composer as h2.p_2
                val columnKeyHash = impl.P
                val columnLocals = impl.o()
                val columnMaterialized = ls.d0_2.P(composer, columnModifier)
                val nodeConstructor = r3.f_2.b
                if (impl.a_2 !is h2.e_2) {
                    h8.e_2.o0()
                }
                impl.d0()
                if (impl.O) {
                    impl.n(nodeConstructor)
                } else {
                    impl.m0()
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnPolicy, r3.f_2.f)
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnLocals, r3.f_2.e)
                val setKeyHash = r3.f_2.i
                if (impl.O || impl.O() != columnKeyHash) {
                    i.d_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                androidx.camera.extensions.internal.sessionprocessor.d_2.E(composer, columnMaterialized, r3.f_2.c)
                val current = passwordState
                val currentValue = current.value as String
                val currentChanged = impl.h(current)
                val rememberedCurrent = impl.O()
                PasswordFields.PasswordField(
                    null, R.string.current_password, currentValue,
                    (if (currentChanged || rememberedCurrent === empty) FieldSetters.rememberSetter(current, 0, impl) else rememberedCurrent) as (String) -> Unit,
                    false, false, f4.l_2(6), composer, 1572864, 49,
                )
                // toggleState carries the new password as a String in this form; a Boolean state
                // here would fail the cast.
                val newValue = toggleState.value as String
                val newChanged = impl.h(toggleState)
                val rememberedNew = impl.O()
                PasswordFields.PasswordField(
                    null, R.string.new_password, newValue,
                    (if (newChanged || rememberedNew === empty) FieldSetters.rememberSetter(toggleState, 1, impl) else rememberedNew) as (String) -> Unit,
                    false, false, f4.l_2(6), composer, 1572864, 49,
                )
                val confirmValue = confirmState.value as String
                val confirmChanged = impl.h(confirmState)
                val rememberedConfirm = impl.O()
                val onConfirmChange = (if (confirmChanged || rememberedConfirm === empty) FieldSetters.rememberSetter(confirmState, 2, impl) else rememberedConfirm) as (String) -> Unit
                val confirmAction = f4.l_2(7)
                // The key array starts empty and is filled only after the confirm field and
                // spacer, just before the checks.
                val keys = arrayOfNulls<Any>(4)
                PasswordFields.PasswordField(
                    null, R.string.confirm_password, confirmValue, onConfirmChange, false, false, confirmAction,
                    composer, 1572864, 49,
                )
                androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 24f), composer)
                val colorSchemeLocal = f2.d0_2.a_2
                // Both button colours come from the object impl.m returns for colorSchemeLocal,
                // read twice, rather than through q0.d_2.y as in kind 0.
                val buttonColors = f2.s_2.a(
                    (impl.m(colorSchemeLocal) as f2.c0_2).s(),
                    (impl.m(colorSchemeLocal) as f2.c0_2).i(),
                    composer, 12,
                )
                // As in form 0, the button width is built on the bare companion, not the caller's
                // modifier.
                val buttonModifier = androidx.compose.foundation.layout.e_2.f(modifierCompanion)
                keys[0] = onSubmit
                keys[1] = current
                keys[2] = toggleState
                keys[3] = confirmState
                var keysChanged = false
                for (index in 0 until 4) {
                    keysChanged = keysChanged or impl.h(keys[index])
                }
                var onClick = impl.O()
                if (keysChanged || onClick === empty) {
                    onClick = SubmitPasswordLambda(onSubmit, current, toggleState, confirmState, 1)
                    impl.j0(onClick)
                }
                bq.h0_2.b(
                    onClick as () -> Unit, buttonModifier, false, null, buttonColors, null, null, null, null,
                    ChangePasswordButtonContent.content, composer, 805306368, 492,
                )
                impl.s(true)
            }
        }
    }
}
