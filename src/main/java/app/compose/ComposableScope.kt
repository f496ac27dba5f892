package app.compose

/** The scope a route body composes in. */
typealias ComposableScope = androidx.compose.animation.AnimatedContentScope
