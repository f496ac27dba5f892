package app.navigation.core

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** androidx.navigation types under the names the code gives them in this package. */
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder

typealias NavController = androidx.navigation.NavController

typealias NavGraphBuilder2 = androidx.navigation.NavOptionsBuilder

/** The NavType the app's route arguments use: every one is a string path segment. */
object NavArgumentTypes {
    @JvmField
    val argumentType: NavType<String?> = NavType.StringType
}

/** type = navType, in the call form the code uses; callers import it. */
fun NavArgumentBuilder.type(navType: NavType<*>) {
    type = navType
}

/** popUpTo(route, popUpToBuilder), under the name the code uses; callers import it. */
fun NavOptionsBuilder.navigate(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) = popUpTo(route, popUpToBuilder)
