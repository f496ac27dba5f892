/*
 * Logs a debug line under NavigationTrigger, then returns an enter transition holding one slide
 * built from createTweenSpec(200) and an ActionAdapter of 3 with DataStoreHandler.IDENTITY_12.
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

object SlideInVerticalEnter : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        // Logging runs before the transition is built, on every call.
        Log.d("NavigationTrigger", "enterTransition CC slideInVert")
        return EnterTransitionWrapper(
            TransitionSet(
                slide = TransitionInfo(
                    ComposeHelpers.createTweenSpec(200),
                    ActionAdapter(
                        3,
                        DataStoreHandler.IDENTITY_12
                    )
                )
            )
        )
    }
}
