package o6

/** androidx.navigation types under the names this package gives them. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
