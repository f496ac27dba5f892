/*
 * Sets navigation options: pop up to "home" configured by HomePopUpConfig, no state restore,
 * single top launch.
 */
package app.navigation

import app.nav.NavGraphBuilder2
import kotlin.Unit

object NavigateHomeOptions : (NavGraphBuilder2) -> Unit {
    override fun invoke(navGraphBuilder2: NavGraphBuilder2) {
        navGraphBuilder2.popUpTo("home", HomePopUpConfig)
        navGraphBuilder2.restoreState = false
        navGraphBuilder2.launchSingleTop = true
    }
}
