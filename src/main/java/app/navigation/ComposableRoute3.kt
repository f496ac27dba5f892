package app.navigation

import app.util4.AppHelpers
import app.compose.p_2

/**
 * Ignores p1 and always returns the fade-in transition.
 */
object ComposableRoute3 : (p_2) -> Any? {
    override fun invoke(p1: p_2): Any? {
        return AppHelpers.fadeInTransition()
    }
}
