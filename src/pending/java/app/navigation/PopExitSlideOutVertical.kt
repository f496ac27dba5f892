/*
 * Builds a pop-exit transition that slides the screen out vertically: logs the trigger, then wraps
 * a slide-out animation made from a tween spec and a vertical offset function.
 */
package app.navigation

import android.util.Log
import app.anim.AnimLambdas
import app.compose.ComposeRouteScope
import app.compose.ExitTransitionWrapper
import app.compose.OffsetLambda
import app.compose.SlideOutAnimation
import app.compose.SlideOutSpec

internal object PopExitSlideOutVertical : Function1<ComposeRouteScope, Any> {
    override fun invoke(composable: ComposeRouteScope): Any {
        Log.d("NavigationTrigger", "popExitTransition CC popSlideOutVert")
        // A new spec and offset are built on every call; nothing is cached between transitions.
        val animationSpec = ComposeHelpers.createTweenSpec(200)
        // Maps the full size to the vertical target offset of the slide
        val targetOffset = OffsetLambda(5, AnimLambdas.slideOutTargetOffsetY)
        return ExitTransitionWrapper(SlideOutSpec(slide = SlideOutAnimation(animationSpec, targetOffset)))
    }
}
