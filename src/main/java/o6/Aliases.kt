package o6

/** androidx.navigation types under the names (R8's or the code's) this package gives them. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias l_2 = androidx.navigation.NavBackStackEntry

typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder

typealias h_2 = androidx.navigation.NavArgumentBuilder

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

typealias i0_2 = androidx.navigation.NavOptionsBuilder

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

typealias e0_2 = androidx.navigation.NavHostController

typealias c0_2 = androidx.navigation.NavGraphBuilder
