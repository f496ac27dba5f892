/*
 * Navigation options that pop up to "settings/profile/update", configured by PopUpToInclusiveOff.
 */
package app.navigation

import o6.NavOptionsBuilder

internal object NavigateProfileUpdate : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo("settings/profile/update", PopUpToInclusiveOff)
    }
}
