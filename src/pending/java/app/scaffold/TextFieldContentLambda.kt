/*
 * Composes a text field container. It converts ContentDefaults.padding to pixels with the current
 * density and builds a modifier from UiModifiers.root composed with an InsetsConsumer over
 * scrollState. It then chooses a shape by singleLine and passes all of these, with the style's
 * colors, the slots and the packed flags, to TextFieldSpecs.wrap.
 */
package app.scaffold

import app.ui2.ComposableBlock
import boxes.ContentIcon
import boxes.ShapeDefaults
import coroutines.ModifierSupport
import modifiers.InsetsConsumer
import platform.Inspection
import platform.UiLocals
import text.StyleSpec
import tokens.ContentDefaults
import app.system.UiModifiers
import h2.*

class TextFieldContentLambda(
    private val scrollState: q1.f1_2,
    private val style: TextFieldStyle,
    private val leading: Function2<h2.l_2, Int, Unit>,
    private val textStyle: StyleSpec,
    private val singleLine: Boolean,
    private val placeholder: Function2<h2.l_2, Int, Unit>,
    private val label: ComposableBlock,
    private val changed: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(p1: h2.l_2, p2: Int) {
        if ((p2 and 0x0000_000B) != 0x0000_0002 || !(p1 as h2.p_2).E()) {
            val composer = p1 as h2.p_2
            val p4 = composer.m(UiLocals.density)
                .toPixels(ContentDefaults.padding) + 0.0f
            val p3 = UiModifiers.root
            val p5 = ContentIcon
            val p8 = androidx.compose.ui.draw.a.c(
                ModifierSupport.composed(p3, Inspection.noInfo, InsetsConsumer(scrollState, 4))
            )
            val p6 = ShapeDefaults.default
            // The default shape is always passed once; the second shape is the default only for
            // single-line fields and ShapeDefaults.none otherwise.
            val p7 = if (singleLine) {
                p6
            } else {
                ShapeDefaults.none
            }
            // changed shifted by 12 is masked into the first flags. For changed = 0x10, p9 is
            // 0x10000, which gives 0x6C10000 for the first flags and 0xC36 for the second.
            val p9 = changed shl 12
            TextFieldSpecs.wrap(
                p8,
                p4,
                style.contentColor,
                style.containerColor,
                style.borderColor,
                leading,
                textStyle,
                1.0f,
                p6,
                p7,
                0,
                false,
                placeholder,
                label,
                composer,
                (p9 and 0x70000) or 0x6c00000 or (p9 and 0x380000),
                ((changed shr 6) and 0x380) or 0xc36,
            )
        } else {
            (p1 as h2.p_2).T()
        }
    }
}
