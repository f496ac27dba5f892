package app.nav

/** The route graph's controller and back-stack entry, under the names the connect-camera body gives them. */
typealias NavigationController = androidx.navigation.NavHostController

typealias NavigationEntry = androidx.navigation.NavBackStackEntry
