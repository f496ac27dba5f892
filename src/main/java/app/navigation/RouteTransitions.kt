/*
 * These five top-level functions expose AppHelpers' slide and scale transitions, each delegating
 * to the helper of the same name.
 */
package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.util4.AppHelpers

// The route transitions of the navigation graph, as top-level functions (see [AppHelpers]).

fun slideInFromRightTransition(): EnterTransition = AppHelpers.slideInFromRightTransition()

fun slideInFromLeftTransition(): EnterTransition = AppHelpers.slideInFromLeftTransition()

fun slideOutToRightTransition(): ExitTransition = AppHelpers.slideOutToRightTransition()

fun slideOutToLeftTransition(): ExitTransition = AppHelpers.slideOutToLeftTransition()

/**
 * Despite its name, this returns an ExitTransition, so it fits only where an exit transition is
 * expected.
 */
fun enterScaleTransition(): ExitTransition = AppHelpers.enterScaleTransition()
