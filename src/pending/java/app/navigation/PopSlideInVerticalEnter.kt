/*
 * Logs a debug line under the NavigationTrigger tag, then returns an enter transition wrapping one
 * slide built from createTweenSpec(200) and an ActionAdapter of 3 with DataStoreHandler.NEGATE_9.
 */
package app.navigation

import android.util.Log
import app.compose.ActionAdapter
import app.compose.ComposeRouteScope
import app.compose.EnterTransitionWrapper
import app.compose.TransitionInfo
import app.compose.TransitionSet
import handlers.DataStoreHandler
import app.util2.ComposeHelpers

object PopSlideInVerticalEnter : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // The log fires on each invocation, so it appears every time the transition is requested.
        Log.d("NavigationTrigger", "popEnterTransition CC popSlideInVert")
        return EnterTransitionWrapper(
            TransitionSet(
                slide = TransitionInfo(
                    ComposeHelpers.createTweenSpec(200),
                    ActionAdapter(
                        3,
                        DataStoreHandler.NEGATE_9
                    )
                )
            )
        )
    }
}
