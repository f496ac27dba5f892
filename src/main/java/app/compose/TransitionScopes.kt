package app.compose

import androidx.navigation.NavBackStackEntry

/*
 * The scope navigation-compose gives a route's enter and exit transition lambdas, under the names
 * the code gives it, with the two entries it reads under the names the code gives them.
 */

typealias AnimatedContentTransitionScope<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>

typealias ComposeRouteScope = androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>

typealias NavRouteScope = androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>

typealias ComposeRouteEntryScope = androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>

/** targetState: the entry being shown. */
fun ComposeRouteScope.backStackEntry(): NavBackStackEntry = targetState

/** targetState: the entry being shown. */
val ComposeRouteScope.backStackEntry: NavBackStackEntry get() = targetState

/** initialState: the entry being left. */
fun ComposeRouteScope.initialEntry(): NavBackStackEntry = initialState

/** initialState: the entry being left. */
fun ComposeRouteScope.currentEntry(): NavBackStackEntry = initialState
