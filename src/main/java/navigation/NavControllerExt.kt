package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** NavController's navigate calls in the form the navigation actions use. */
object NavControllerExt {
    /** navigate(route, navOptions) with the navigator extras at their default ([mask] is the default-argument mask). */
    @JvmStatic
    fun navigate(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        navController.navigate(route, navOptions, null)

    /** navigate(route) */
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) = navController.navigate(route)
}
