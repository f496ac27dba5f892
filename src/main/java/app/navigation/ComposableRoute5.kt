package app.navigation

import app.util4.AppHelpers
import app.compose.p_2

/**
 * Ignores p1 and always returns the slide-in-from-right transition.
 */
object ComposableRoute5 : (p_2) -> Any? {
    override fun invoke(p1: p_2): Any? {
        return AppHelpers.slideInFromRightTransition()
    }
}
