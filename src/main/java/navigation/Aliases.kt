package navigation

/** androidx.navigation types under the names the code gives them in this package. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavHostController = androidx.navigation.NavHostController

typealias NavDestination = androidx.navigation.NavDestination

typealias NavGraph = androidx.navigation.NavGraph
