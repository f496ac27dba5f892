/*
 * Sets navigation options: pop up to "home" via PopUpToHomeOptions, no state restore, single top
 * launch.
 */
package app.navigation

import app.nav.NavGraphBuilder2

object NavigateHomeClearOptions : (NavGraphBuilder2) -> Unit {
    override fun invoke(navGraphBuilder2: NavGraphBuilder2) {
        navGraphBuilder2.popUpTo("home", PopUpToHomeOptions)
        navGraphBuilder2.restoreState = false
        navGraphBuilder2.launchSingleTop = true
    }
}
