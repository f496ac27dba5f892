/*
 * Logs under NavigationTrigger, then returns an exit transition whose single slide uses
 * createTweenSpec(200) and an ActionAdapter of 5 with DataStoreHandler.IDENTITY_14.
 */
package app.navigation

import android.util.Log
import app.compose.ActionAdapter
import app.compose.ComposeRouteScope
import app.compose.ExitTransitionWrapper
import app.compose.TransitionInfo
import app.compose.TransitionSet
import handlers.DataStoreHandler
import app.util2.ComposeHelpers

object SlideOutVerticalExit : (ComposeRouteScope) -> Any {
    override fun invoke(scope: ComposeRouteScope): Any {
        Log.d("NavigationTrigger", "exitTransition CC slideOutVert")
        // The set goes into ExitTransitionWrapper rather than the enter wrapper, and its adapter
        // takes 5 instead of 3.
        return ExitTransitionWrapper(
            TransitionSet(
                slide = TransitionInfo(
                    ComposeHelpers.createTweenSpec(200),
                    ActionAdapter(
                        5,
                        DataStoreHandler.IDENTITY_14
                    )
                )
            )
        )
    }
}
