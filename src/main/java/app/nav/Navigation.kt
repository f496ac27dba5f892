package app.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavType

/** androidx.navigation types under the names the code gives them in this package. */
typealias NavController = androidx.navigation.NavController

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavigationArgumentBuilder = androidx.navigation.NavArgumentBuilder

typealias NavGraphBuilder2 = androidx.navigation.NavOptionsBuilder

/** The NavType the app's route arguments use: every one is a string path segment. */
object NavArgumentTypes {
    @JvmField
    val argumentType: NavType<String?> = NavType.StringType
}

/** NavController.navigate(route, navOptions) in static form. */
object NavHelpers {
    @JvmStatic
    fun navigate(navController: NavController, route: String, navOptions: NavOptions? = null) =
        navController.navigate(route, navOptions)
}

/** type = navType, in the call form the code uses; callers import it. */
fun NavArgumentBuilder.type(navType: NavType<*>) {
    type = navType
}

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
