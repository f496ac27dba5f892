/*
 * Maps an integer kind to one fixed action or event object and passes it to the callback on every
 * invoke. Kinds 0 to 28 are listed explicitly, and any other value, including a negative one,
 * falls through to BrandingScreenEvent.first.
 */
package app.preview

import app.profile.ProfileLogoSignal
import app.profile.ProfileOption
import app.branding2.RefreshScreenEvent
import app.profile.SettingsEvent
import app.profile.SettingsSideEffect
import app.profile.DismissEvent
import app.branding2.BrandingScreenEvent
import app.branding2.NoOpScreenEvent
import app.branding2.SelectBrandingEvent
import app.settings.ChangePasswordAction
import app.settings.Dismiss
import app.subscription.PlatformNavigation

/**
 * Takes an integer kind (mapping to specific Data Object Singletons) and a callback,
 * and dispatches the specified data object or action to the callback.
 */
class ActionDispatcher(
    private val kind: Int,
    private val callback: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        val action = when (kind) {
            // Kinds 0 to 2 give the preview screen's own SimpleAction values.
            0 -> SimpleAction.NavigateBack
            1 -> SimpleAction.RequestShareImageGallery
            2 -> SimpleAction.ShowSelectPrintBottomBar
            3 -> Dismiss.instance
            4 -> ChangePasswordAction.first
            // The order is not sequential: kind 5 gives fifth and kind 8 gives second.
            // ProfileOption below does the same, with kind 21 giving fifth.
            5 -> ChangePasswordAction.fifth
            6 -> ChangePasswordAction.fourth
            7 -> ChangePasswordAction.third
            8 -> ChangePasswordAction.second
            // Kinds 9, 10, 11, 14, 15 and 16 all resolve to PlatformNavigation.plans, so six kinds
            // share one target.
            9, 10, 11 -> PlatformNavigation.plans
            12 -> PlatformNavigation.apple
            13 -> PlatformNavigation.web
            14, 15 -> PlatformNavigation.plans
            16 -> PlatformNavigation.plans
            17 -> SettingsSideEffect.start
            18 -> SettingsEvent.firstEvent
            19 -> DismissEvent.instance
            20 -> ProfileOption.first
            21 -> ProfileOption.fifth
            22 -> ProfileOption.second
            23 -> ProfileOption.third
            24 -> ProfileOption.fourth
            25 -> ProfileLogoSignal.instance
            26 -> RefreshScreenEvent
            27 -> NoOpScreenEvent
            // Unlike the other branches, this builds a new SelectBrandingEvent with an empty
            // string on each invoke.
            28 -> SelectBrandingEvent("")
            else -> BrandingScreenEvent.first
        }
        // Called exactly once per invoke, always with a non-null action.
        callback(action)
    }
}
