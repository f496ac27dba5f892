/*
 * Replays one of two themed composables from a single class, with the kind fixed by which public
 * constructor is used. The ModifierHolder constructor sets kind 0, which provides
 * ColorValue(width) as the content color to a ThemeBody lambda built from the holder, content and
 * level. The MessageState constructor sets kind 1, which draws a text button with colors derived
 * from width, a remembered MessageAction as its click action, and LabelContent(text) as its label.
 * Both kinds first skip when the composer reports no change.
 */
package app.scaffold

import app.ui2.ComposableLambdas
import app.ui.buttons.ColorValue
import app.ui.layout.ModifierHolder
import app.ui.material.Buttons
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.state.CompositionConstants
import app.util2.RuntimeHelpers
import kotlin.jvm.internal.Lambda
import app.ui.navigation.*

internal class ThemedTextContent private constructor(
    val kind: Int,
    val width: Long,
    val level: Int,
    val holder: Any?,
    val label: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Stores kind 1, with the message in holder and the text in label; level is kept but not read
    // by kind 1.
    constructor(width: Long, level: Int, message: MessageState, text: String) :
        this(1, width, level, message, text)

    // Stores kind 0; level is the last argument here but is stored before holder and content.
    constructor(width: Long, holder: ModifierHolder, content: Function3<*, *, *, *>, level: Int) :
        this(0, width, level, holder, content)

    override fun invoke(composer: Composer, flags: Int) {
        val width = this.width
        val kind = this.kind
        val label = this.label
        val holder = this.holder
        when (kind) {
            0 -> {
                // The same skip test as in kind 1: it applies only when bit 1 is the only one set
                // among bits 0, 1 and 3, and the composer is skipping.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                RuntimeHelpers.provideLocals(
                    arrayOf(ContentColorLocals.contentColor.provides(ColorValue(width))),
                    ComposableLambdas.composableLambda(
                        composer,
                        1582292974,
                        ThemeBody(holder as ModifierHolder, label as Function3<*, *, *, *>, level, 1)
                    ),
                    composer,
                    56
                )
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val colors = ButtonColorDefaults.colors(width, composer, 13)
                val message = holder as MessageState
                val impl = composer as ComposerImpl
                // The MessageAction is kept in the composition and rebuilt only when message
                // changes or nothing has been remembered yet. Recompositions with the same message
                // therefore hand the button the same action object.
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(message)
                var action = impl.rememberedValue()
                if (changed || action === CompositionConstants.empty) {
                    action = MessageAction(message, 1)
                    impl.updateRememberedValue(action)
                }
                impl.end(false)
                // Only onClick, colors and content are supplied; the other slots are null or
                // false, with the fixed masks 805306368 and 494.
                Buttons.textButton(
                    action as Function0<*>,
                    null, false, null, colors, null, null, null, null,
                    ComposableLambdas.composableLambda(impl, 521110564, LabelContent(label as String, 0)),
                    impl, 805306368, 494
                )
            }
        }
    }
}
