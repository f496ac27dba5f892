/*
 * Turns a fixed integer kind into a no-argument navigation action: invoking it runs navigate,
 * which maps the kind to one route string or to a back-stack pop. The kind is set once at
 * construction, so each instance always performs the same move.
 */
package app.navigation

import app.navigation.core.NavController

class NavigateActionRouter(private val navController: NavController, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        when (this.kind) {
            0 -> navController.navigate("camera_connection")
            1 -> navController.navigate("device/storage")
            // These kinds pop rather than navigate; any unlisted kind, such as 29 or -1, falls to
            // else and pops too.
            2, 3, 6, 7, 8, 9, 17, 18, 19, 20, 21, 22, 23, 25, 26, 28 -> navController.popBackStack()
            4, 13 -> navController.navigate("create_session")
            5 -> navController.navigate("connect_camera/session/search")
            10 -> navController.navigate("camera_instruction")
            11 -> navController.navigate("paywall")
            12 -> navController.navigate("settings")
            14 -> navController.navigate("search_session")
            15 -> navController.navigate("connect_camera")
            16 -> navController.navigate("connect_camera/session")
            24, 27 -> navController.navigate("login")
            else -> navController.popBackStack()
        }
    }
}
