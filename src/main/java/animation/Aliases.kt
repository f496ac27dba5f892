package animation

/** The scope navigation-compose gives a route's enter and exit transition lambdas. */
typealias TransitionScope =
    androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
