/*
 * Turns one integer selector into a parameterless navigation action on a captured
 * NavHostController. Each kind either pops the back stack or moves to a fixed route string. Routes
 * are reached in three ways: navigateTo with only the route, navigate with null arguments and 6,
 * or navigate with a NavArguments object and 4. Which helper a kind uses is therefore part of its
 * behavior.
 */
package app.navigation2

import navargs.NavArguments
import navigation.NavControllerExt
import navigation.NavHostController
import app.navigation.LoginNavigate
import app.navigation.LogoCompanyNavigation
import app.navigation.NavigateCreateProfileLambda
import app.navigation.NavigateProfileUpdate
import app.navigation.SetupProfileNavigation

class NavigateAction(val navController: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        val navController = navController
        when (kind) {
            // Kinds 0, 4, 7, 9, 11 to 13, 17 to 20, 23 and 26 all do only popBackStack, returning
            // to the previous back stack entry.
            0 -> navController.popBackStack()
            1 -> NavControllerExt.navigate(navController, "setup_profile", null, 6)
            2 -> NavControllerExt.navigateTo(navController, "login")
            3 -> NavControllerExt.navigate(navController, "home", null, 6)
            4 -> navController.popBackStack()
            5 -> NavControllerExt.navigateTo(navController, "settings/profile")
            // The four camera kinds, 6, 10, 15 and 22, share the route and the trailing 4 and
            // differ only in the object given to NavArguments.from.
            6 -> NavControllerExt.navigate(navController, "camera", NavArguments.from(NavigateProfileUpdate), 4)
            7 -> navController.popBackStack()
            8 -> NavControllerExt.navigate(navController, "create_profile_branding", null, 6)
            9 -> navController.popBackStack()
            10 -> NavControllerExt.navigate(navController, "camera", NavArguments.from(NavigateCreateProfileLambda), 4)
            11 -> navController.popBackStack()
            12 -> navController.popBackStack()
            13 -> navController.popBackStack()
            14 -> NavControllerExt.navigateTo(navController, "settings/profile")
            15 -> NavControllerExt.navigate(navController, "camera", NavArguments.from(LogoCompanyNavigation), 4)
            16 -> NavControllerExt.navigateTo(navController, "login")
            17 -> navController.popBackStack()
            18 -> navController.popBackStack()
            19 -> navController.popBackStack()
            20 -> navController.popBackStack()
            21 -> NavControllerExt.navigate(navController, "home", NavArguments.from(LoginNavigate), 4)
            22 -> NavControllerExt.navigate(navController, "camera", NavArguments.from(SetupProfileNavigation), 4)
            23 -> navController.popBackStack()
            24 -> NavControllerExt.navigate(navController, "settings/profile/branding", null, 6)
            25 -> NavControllerExt.navigate(navController, "create_profile_branding", null, 6)
            26 -> navController.popBackStack()
            27 -> NavControllerExt.navigate(navController, "settings/profile/default_photo_sizes", null, 6)
            // Any kind not matched above, such as 29 or a negative value, falls to the
            // connect_camera/session branch.
            28 -> NavControllerExt.navigateTo(navController, "home")
            else -> NavControllerExt.navigate(navController, "connect_camera/session", null, 6)
        }
    }
}
