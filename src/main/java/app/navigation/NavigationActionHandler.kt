/*
 * Implements a no-argument callback whose Int code, fixed at construction, picks one call on the
 * NavHostController each time it is invoked. Each code either navigates to a literal route,
 * optionally with NavOptions, or calls k() or l() with a route string. Both the controller and the
 * code are vals, so a given instance repeats the same call on every invocation.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import o6.k
import o6.l

/**
 * Navigation callback shared by several screens; [action] selects which
 * destination this instance opens.
 */
class NavigationActionHandler(
    val navController: NavHostController,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        // Codes 0, 15, 20 and 22 all call k(), and 1 and 2 both call l("home"). Any code outside
        // 0..22, including negatives, falls to the else branch's l("settings/profile").
        when (action) {
            0 -> navController.k()
            1 -> navController.l("home")
            2 -> navController.l("home")
            3 -> navController.navigate("settings/subscription_plans")
            4 -> navController.navigate("settings/help")
            5 -> navController.navigate("settings/local_storage")
            6 -> navController.navigate("settings/profile")
            7 -> navController.navigate("login", navOptions(LoginNavOptions))
            8 -> navController.navigate("delete_account")
            9 -> navController.l("settings")
            10 -> navController.navigate("settings/profile/change_password")
            11 -> navController.navigate("settings/profile/logo_company")
            12 -> navController.navigate("settings/profile/update")
            13 -> navController.navigate("settings/profile/default_photo_sizes")
            14 -> navController.navigate("settings/profile/branding")
            15 -> navController.k()
            16 -> navController.navigate("home", navOptions(HomeNavOptions))
            17 -> navController.navigate("register")
            18 -> navController.navigate("forgot_password")
            19 -> navController.navigate("setup_profile")
            20 -> navController.k()
            21 -> navController.navigate("paywall")
            22 -> navController.k()
            else -> navController.l("settings/profile")
        }
    }
}
