/*
 * Replays composable calls and builds a control panel, with kind picking the branch in compose.
 * Kinds 0 and 1 capture every argument of a composable call and re-invoke it with the saved flags.
 * Kind 2 builds a panel from two states and one callback, deriving its modifiers and action
 * callbacks from remembered slots. The three constructors map their parameters onto the shared
 * fields differently, so what each field holds depends on the kind.
 */
package app.ui3

import app.common.RememberHelpers
import app.composer.ComposeConstants
import app.modifier.Alignment
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.runtime.ChangedFlags
import app.screens.ControlPanels
import app.sessiondetail.NoOpAction3
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import app.util3.TextInputs
import kotlin.jvm.internal.Lambda
import app.ui.navigation.*

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    // Holds a Modifier for kinds 0 and 1 and a state for kind 2. The next field holds an
    // alignment, a text or a second state, in the same order.
    @JvmField val content: Any?
    @JvmField val value: Any?
    @JvmField val flags: Int
    // Holds the body for kind 0, the value-change callback for kind 1, or the callback behind
    // every panel action for kind 2.
    @JvmField val onClick: Function<*>
    @JvmField val extraFlags: Int
    // For kind 0 this carries propagateMinConstraints, and for kind 1 and 2 the enabled flag.
    @JvmField val enabled: Boolean

    constructor(
        widthState: MutableState<*>,
        offsetState: MutableState<*>,
        index: Int,
        action: Function1<*, *>,
        extra: Int,
        isEnabled: Boolean
    ) : super(2) {
        // Kind 2 constructor: the two states go to content and value, and the index goes to flags.
        kind = 2
        content = widthState
        value = offsetState
        flags = index
        onClick = action
        extraFlags = extra
        enabled = isEnabled
    }

    fun compose(composition: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Re-invokes the captured call with its saved arguments. The lowest bit is set on
                // the saved changed flags before ChangedFlags.update, and the default flags pass
                // through unchanged.
                androidx.compose.foundation.layout.a.a(
                    content as Modifier,
                    value as Alignment,
                    enabled,
                    onClick as Function3<*, *, *, *>,
                    composition,
                    ChangedFlags.update(flags or 1),
                    extraFlags
                )
            }
            1 -> {
                TextInputs.textInput(
                    value as String,
                    onClick as Function1<*, *>,
                    enabled,
                    content as Modifier,
                    composition,
                    ChangedFlags.update(flags or 1),
                    extraFlags
                )
            }
            else -> {
                // With mask 0xb, a value of 2 means nothing was flagged as changed, so the group
                // is skipped if the composer allows it.
                if ((changed and 0xb) == 2) {
                    val composer = composition as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                val fillModifier = EmptyModifier.INSTANCE
                val stateOuter = content as MutableState<*>
                val composer = composition as ComposerImpl
                // Each changed and rememberedValue pair reads the next remembered slot, so these
                // pairs must stay in this order. A callback is rebuilt only when its input changed
                // or its slot is still empty.
                val outerChanged = composer.changed(stateOuter)
                val outerValue = composer.rememberedValue()
                val empty = ComposeConstants.EMPTY
                val modifierWithWidth = androidx.compose.ui.layout.a.l(
                    fillModifier,
                    (if (outerChanged || outerValue === empty) RememberHelpers.rememberStateCallback(stateOuter, 13, composer) else outerValue) as Function1<*, *>
                )

                val stateInner = value as MutableState<*>
                val innerChanged = composer.changed(stateInner)
                val innerValue = composer.rememberedValue()
                val modifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.foundation.layout.a.k(
                        modifierWithWidth,
                        (if (innerChanged || innerValue === empty) RememberHelpers.rememberStateCallback(stateInner, 14, composer) else innerValue) as Function1<*, *>
                    ),
                    0.0f
                )

                // The captured index is handed to the panel as a string.
                val idStr = flags.toString()

                // The five action callbacks and the final one all wrap this same callback with
                // different numeric arguments, each in its own remembered slot.
                val cbOuter = onClick as Function1<*, *>
                val cbTouched = composer.changed(cbOuter)
                val cbVal = composer.rememberedValue()
                val callback1 = (if (cbTouched || cbVal === empty) RememberHelpers.rememberCallback(18, cbOuter, composer) else cbVal) as Function0<*>

                val cbT1 = composer.changed(cbOuter)
                val cbV1 = composer.rememberedValue()
                val callback2 = (if (cbT1 || cbV1 === empty) RememberHelpers.rememberCallback(19, cbOuter, composer) else cbV1) as Function0<*>

                val cbT2 = composer.changed(cbOuter)
                val cbV2 = composer.rememberedValue()
                val callback3 = (if (cbT2 || cbV2 === empty) RememberHelpers.rememberCallback(20, cbOuter, composer) else cbV2) as Function0<*>

                val cbT3 = composer.changed(cbOuter)
                val cbV3 = composer.rememberedValue()
                val callback4 = (if (cbT3 || cbV3 === empty) RememberHelpers.rememberCallback(21, cbOuter, composer) else cbV3) as Function0<*>

                val cbT4 = composer.changed(cbOuter)
                val cbV4 = composer.rememberedValue()
                val callback5 = (if (cbT4 || cbV4 === empty) RememberHelpers.rememberCallback(22, cbOuter, composer) else cbV4) as Function0<*>

                val style = NoOpAction3.INSTANCE
                val isEnabled = enabled

                val cbT5 = composer.changed(cbOuter)
                val cbV5 = composer.rememberedValue()

                // The panel receives fixed flag values rather than this call's changed bits.
                ControlPanels.panel(
                    modifier,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    callback5,
                    style,
                    isEnabled,
                    idStr,
                    (if (cbT5 || cbV5 === empty) RememberHelpers.rememberCallback(23, cbOuter, composer) else cbV5) as Function0<*>,
                    composer,
                    1572864,
                    0
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    // Kind 1 constructor: the text goes to value, the callback to onClick and the modifier to
    // content.
    constructor(
        text: String,
        onValueChange: Function1<*, *>,
        isEnabled: Boolean,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        value = text
        onClick = onValueChange
        enabled = isEnabled
        content = modifier
        flags = changedFlags
        extraFlags = defaultFlags
    }

    // Kind 0 constructor: the body is stored in onClick and propagateMinConstraints in enabled.
    constructor(
        modifier: Modifier,
        alignment: Alignment,
        propagateMinConstraints: Boolean,
        body: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 0
        content = modifier
        value = alignment
        enabled = propagateMinConstraints
        onClick = body
        flags = changedFlags
        extraFlags = defaultFlags
    }
}
