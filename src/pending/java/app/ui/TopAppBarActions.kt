/*
 * Composes the actions row of a top app bar in one of two layouts chosen by kind. Each layout has
 * a publish button whose enabled flag follows enabled, then three 40f clickable surfaces running
 * firstAction, secondAction and thirdAction. Kind 0 uses one set of icons and ends with a 4f
 * spacer; every other kind uses the variant icons and has no spacer. The publish handler is a
 * remembered lambda wrapping onClick, rebuilt only when onClick changed or nothing was remembered.
 * Three-bit fields cut from changedFlags give each surface its change bits.
 */
package app.ui

import buttons.IconButtons
import app.util2.PublishButton
import constants.Sentinels
import helpers.ListHashing
import app.ui3.TopAppBarScope
import runtime.Composer
import app.ui.navigation.ComposerImpl
import coroutines.ModifierCompanion
import app.ui.navigation.*

class TopAppBarActions(
    val enabled: Boolean,
    val onClick: Function1<*, *>,
    val changedFlags: Int,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val thirdAction: () -> Unit,
    val kind: Int
) : Function3<TopAppBarScope, Composer?, Int, Unit> {

    // composer is nullable in the signature, yet every path casts it to ComposerImpl, so callers
    // must pass a real ComposerImpl.
    override fun invoke(scope: TopAppBarScope, composer: Composer?, changed: Int) {
        val empty = Sentinels.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // Unchanged inputs and a skipping composer leave the group as it is
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Both branches build the same button except for the enabled flag. Each has
                    // its own replace group key and its own lambda id (3 enabled, 4 disabled), so
                    // toggling enabled replaces the group together with its remembered handler.
                    if (enabled) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(276290135)
                        // The handler is rebuilt when onClick changed or the slot still holds
                        // Sentinels.EMPTY; otherwise the remembered handler is reused.
                        val clickChanged = impl.changed(onClick)
                        val remembered = impl.rememberedValue()
                        val handler = (if (clickChanged || remembered === empty) ListHashing.rememberLambda(3, onClick, impl) else remembered) as Function0<*>
                        PublishButton(true, handler, false, null, impl, 6, 12)
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(276290248)
                        val clickChanged = impl.changed(onClick)
                        val remembered = impl.rememberedValue()
                        val handler = (if (clickChanged || remembered === empty) ListHashing.rememberLambda(4, onClick, impl) else remembered) as Function0<*>
                        PublishButton(false, handler, false, null, impl, 6, 12)
                        impl.end(false)
                    }

                    // All three surfaces are sized with e_2.m and 40f; only the first one reuses
                    // this value.
                    val modifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f)

                    // Each surface's change flags take a 3-bit field from changedFlags, masked
                    // with 0xe to bits 1 to 3, and OR it into 0x30030. For example, changedFlags =
                    // 0x6000 shifted right by 12 gives 6, 6 and 0xe is 6, and the result is
                    // 0x30036.
                    IconButtons.ClickableSurface(
                        firstAction, modifier, false, null, null,
                        LayoutKeys.firstActionIcon, composer,
                        (changedFlags shr 12 and 0xe) or 0x30030, 28
                    )

                    // Kind 0 reads the second and third surfaces' fields at shifts 18 and 21.
                    IconButtons.ClickableSurface(
                        secondAction,
                        androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f),
                        false, null, null,
                        LayoutKeys.secondActionIcon, composer, (changedFlags shr 18 and 0xe) or 0x30030, 28
                    )

                    IconButtons.ClickableSurface(
                        thirdAction,
                        androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f),
                        false, null, null,
                        LayoutKeys.thirdActionIcon, composer, (changedFlags shr 21 and 0xe) or 0x30030, 28
                    )

                    // A 4f spacer ends the kind 0 row; the other layout ends without it.
                    androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.e_2.q(modifierCompanion, 4f), composer)
                }
            }
            else -> {
                // Other kinds repeat the same skip test and button logic, with their own group
                // keys and lambda ids 5 and 6.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (enabled) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1448310984)
                        val clickChanged = impl.changed(onClick)
                        val remembered = impl.rememberedValue()
                        val handler = (if (clickChanged || remembered === empty) ListHashing.rememberLambda(5, onClick, impl) else remembered) as Function0<*>
                        PublishButton(true, handler, false, null, impl, 6, 12)
                        impl.end(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1448311097)
                        val clickChanged = impl.changed(onClick)
                        val remembered = impl.rememberedValue()
                        val handler = (if (clickChanged || remembered === empty) ListHashing.rememberLambda(6, onClick, impl) else remembered) as Function0<*>
                        PublishButton(false, handler, false, null, impl, 6, 12)
                        impl.end(false)
                    }

                    // The variant layout uses the variant icons and reads its change fields at
                    // shifts 15, 21 and 24 instead of 12, 18 and 21.
                    IconButtons.ClickableSurface(
                        firstAction,
                        androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f),
                        false, null, null,
                        LayoutKeys.firstActionIconVariant, composer, (changedFlags shr 15 and 0xe) or 0x30030, 28
                    )

                    IconButtons.ClickableSurface(
                        secondAction,
                        androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f),
                        false, null, null,
                        LayoutKeys.secondActionIconVariant, composer, (changedFlags shr 21 and 0xe) or 0x30030, 28
                    )

                    IconButtons.ClickableSurface(
                        thirdAction,
                        androidx.compose.foundation.layout.e_2.m(modifierCompanion, 40f),
                        false, null, null,
                        LayoutKeys.thirdActionIconVariant, composer, (changedFlags shr 24 and 0xe) or 0x30030, 28
                    )
                }
            }
        }
    }
}
