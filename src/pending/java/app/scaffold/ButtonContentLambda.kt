/*
 * Composes a button surface. It starts a top-start Box node whose modifier comes from p1 and
 * elevation, then sets the node's measure policy, density, layout direction and view
 * configuration. The content color is then chosen from enabled, focused and the focus state
 * collected from interactionSource. That color, the current content style and content go to
 * ContentColorStyles.provide, while the packed sizeFlags and changedFlags are shifted and masked
 * into the flags each call receives.
 */
package app.scaffold

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.ui.buttons.ColorValue
import app.util2.ComposeChecks
import boxes.BoxPolicies
import composition.ContentOwnerLambda
import groups.ComposerSupport
import nodes.NodeSetters
import outlined.OutlinedCalls
import platform.Alignments
import platform.UiLocals
import states.StateHelpers
import h2.*

class ButtonContentLambda(
    private val elevation: Float,
    private val colors: f2.w5_2,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val interactionSource: p1.k_2,
    private val sizeFlags: Int,
    private val content: Function2<h2.l_2, Int, Unit>,
    private val changedFlags: Int,
) : Function3<t2.n_2, h2.l_2, Int, Unit> {
    override fun invoke(p1: t2.n_2, p2: h2.l_2, p3: Int) {
        // If the bits under 0xE are unset, 4 or 2 is added depending on h(p1). With p3 = 0 and h
        // true, p4 is 4, and 4 and 0x5B is 0, not 0x12, so the body runs.
        val p4 = if ((p3 and 0x0000_000E) == 0) {
            p3 or (if ((p2 as h2.p_2).h(p1)) 4 else 2)
        } else {
            p3
        }
        // The whole body is replaced by T() only when the masked flags equal 0x12 and E() returns
        // true.
        if ((p4 and 0x0000_005B) != 0x0000_0012 || !(p2 as h2.p_2).E()) {
            val p5 = androidx.compose.ui.draw.a.a(p1, elevation)
            val composer = p2 as h2.p_2
            composer.a0(733328855)
            val p10 = BoxPolicies.rememberMeasurePolicy(Alignments.topStartAlignment, false, composer, 0)
            composer.a0(-1323940314)
            val p13 = composer.m(UiLocals.density)
            val p14 = composer.m(UiLocals.layoutDirection)
            val p15 = composer.m(UiLocals.viewConfiguration)
            val p16 = NodeSetters.constructor
            val p17 = androidx.compose.ui.layout.a.i(p5)
            if (composer.a_2 !is h2.e_2<*>) {
                ComposeChecks.throwInvalidApplier()
            }
            composer.d0()
            if (composer.O) {
                composer.n(p16)
            } else {
                composer.m0()
            }
            composer.x = false
            d_2.E(composer, p10, NodeSetters.setMeasurePolicy)
            d_2.E(composer, p13, NodeSetters.setDensity)
            d_2.E(composer, p14, NodeSetters.setLayoutDirection)
            d_2.E(composer, p15, NodeSetters.setViewConfiguration)
            composer.r()
            OutlinedCalls.wrap(
                0,
                p17,
                ContentOwnerLambda(composer),
                composer,
                2058660585
            )
            val p18 = sizeFlags shr 6
            composer.a0(653850713)
            // The mask reduces to (sizeFlags shr 12) and 0xE. For sizeFlags = 0x6000, p18 is 0x180
            // and the combined expression is 0x180; shifting it by 6 and masking gives 6.
            val focusState = ComposeChecks.collectFocusState(
                interactionSource,
                composer,
                ((((sizeFlags shr 9) and 0x1c00) or ((p18 and 0x380) or ((p18 and 0xe) or (p18 and 0x70)))) shr 6) and 0xe
            )
            // disabled color first, then the flagged color, then focused or unfocused
            val color = if (!enabled) {
                colors.D
            } else if (focused) {
                colors.E
            } else if (focusState.value) {
                colors.B
            } else {
                colors.C
            }
            // The chosen color is wrapped in ColorValue and remembered as updated state, and
            // provide receives its packed form.
            val colorState = StateHelpers.rememberUpdated(ColorValue(color), composer)
            composer.s(false)
            ContentColorStyles.provide(
                colorState.value.packed,
                composer.m(LocalTextStyles).contentStyle,
                content,
                composer,
                (changedFlags shr 9) and 0x380,
                0
            )
            ComposerSupport.endKeyedGroup(composer, false, true, false, false)
        } else {
            (p2 as h2.p_2).T()
        }
    }
}
