/*
 * Draws password and tab controls bound to one MutableState, with the layout chosen by mode. Mode
 * 0 draws an icon button whose icon and label follow isChecked(model). Mode 1 wraps that same
 * mode-0 content in a clickable surface. Mode 2 uses a clickable surface with fixed content from
 * PasswordToggleLambdas. Any other mode draws two toggle switches for selected tabs 0 and 1. Every
 * branch first checks whether the composer can skip, and each click action is reused from the
 * composer until model changes.
 */
package app.ui

import app.actions.StateActions
import app.checklist.AlbumLimitBanner
import app.graphics.ActionButtonDefaults
import app.resources.IconPainterFactory
import app.runtime.ComposerConstants
import app.scaffold.ActionButton
import app.scaffold.ToggleSwitch
import app.sessiondetail.SessionListComposables
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.MutableState
import app.ui2.ComposableLambdas
import app.util.AppUtils
import com.torneto.quickfire.R
import app.ui.navigation.*

class PasswordToggleContent(val model: MutableState, val mode: Int) : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Work is skipped only when the masked changed bits equal exactly 2 and the
                // composer reports skipping. For example, changed 2 while skipping jumps to the
                // group end, whereas changed 3 masks to 3 and always redraws.
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val composerImpl = composer as ComposerImpl
                    val icon =
                        if (isChecked(model)) {
                            // Each icon branch opens its own group key and closes it in also after
                            // loading the painter, so the two branches sit in distinct groups.
                            // startGroup and endGroup must stay paired.
                            composerImpl.startGroup(1604657627)
                            IconPainterFactory.loadPainter(R.drawable.password_show, composerImpl, 0).also { composerImpl.endGroup(false) }
                        } else {
                            composerImpl.startGroup(1604657723)
                            IconPainterFactory.loadPainter(R.drawable.password_hide, composerImpl, 0).also { composerImpl.endGroup(false) }
                        }
                    // The label names the action a tap would take: when isChecked is true, the
                    // show icon is drawn and the label reads Hide password.
                    ActionButton(icon, if (isChecked(model)) "Hide password" else "Show password", null, ActionButtonDefaults.defaultTint, composer, 3080, 4)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            1 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val composerImpl = composer as ComposerImpl
                    // The action is rebuilt through rememberAction with code 14 when model changed
                    // or nothing is remembered yet. Otherwise the earlier value is cast and
                    // reused.
                    val stateChanged = composerImpl.changed(model)
                    val remembered = composerImpl.rememberedValue()
                    // The surface content is this class in mode 0 over the same model, so the icon
                    // and label inside follow the same state.
                    AppUtils.ClickableSurface(
                        (if (stateChanged || remembered === ComposerConstants.emptyMarker)
                            StateActions.rememberAction(model, 14, composerImpl)
                        else remembered) as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        ComposableLambdas.composableLambda(
                            composerImpl,
                            755364108,
                            PasswordToggleContent(model, 0),
                        ),
                        composerImpl,
                        196608,
                        30,
                    )
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            2 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val composerImpl = composer as ComposerImpl
                    // The same rebuild-or-reuse rule as mode 1 applies here, with code 15 and
                    // shared button content in place of the mode-0 icon.
                    val stateChanged = composerImpl.changed(model)
                    val remembered = composerImpl.rememberedValue()
                    AppUtils.ClickableSurface(
                        (if (stateChanged || remembered === ComposerConstants.emptyMarker)
                            StateActions.rememberAction(model, 15, composerImpl)
                        else remembered) as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        PasswordToggleLambdas.buttonContent,
                        composerImpl,
                        196608,
                        30,
                    )
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // Each switch is selected only when the selected tab of model equals its
                    // index, so at most one is on. A tab value other than 0 or 1 leaves both off.
                    val firstSelected = AlbumLimitBanner.getSelectedTab(model) == 0
                    val composerImpl = composer as ComposerImpl
                    val firstChanged = composerImpl.changed(model)
                    val firstRemembered = composerImpl.rememberedValue()
                    ToggleSwitch(
                        firstSelected,
                        (if (firstChanged || firstRemembered === ComposerConstants.emptyMarker)
                            StateActions.rememberAction(model, 21, composerImpl)
                        else firstRemembered) as Function0<Unit>,
                        null,
                        false,
                        SessionListComposables.itemSelectContent,
                        null,
                        0L,
                        0L,
                        null,
                        composerImpl,
                        24576,
                        492,
                    )
                    val secondSelected = AlbumLimitBanner.getSelectedTab(model) == 1
                    // model is checked again for the second switch, so its action, built with code
                    // 22, follows the same rule as the first, which uses 21.
                    val secondChanged = composerImpl.changed(model)
                    val secondRemembered = composerImpl.rememberedValue()
                    ToggleSwitch(
                        secondSelected,
                        (if (secondChanged || secondRemembered === ComposerConstants.emptyMarker)
                            StateActions.rememberAction(model, 22, composerImpl)
                        else secondRemembered) as Function0<Unit>,
                        null,
                        false,
                        SessionListComposables.itemDetailContent,
                        null,
                        0L,
                        0L,
                        null,
                        composerImpl,
                        24576,
                        492,
                    )
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
        }
    }

    // Every mode goes through Content, which does the branching itself.
    override fun invoke(composer: Composer, changed: Int) = when (mode) {
        0 -> Content(composer, changed)
        1 -> Content(composer, changed)
        2 -> Content(composer, changed)
        else -> Content(composer, changed)
    }
}
