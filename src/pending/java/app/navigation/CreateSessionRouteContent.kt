/*
 * Returns d0_2.h() when the entry read through u_2.a() has route create_session, otherwise
 * d0_2.l(); a non-u_2 scope throws ClassCastException.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.compose.u_2
import app.util4.d0_2

val CreateSessionRouteContent: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any = {
    if (((it as u_2<*>).a() as NavBackStackEntry).destination.route == "create_session") {
        d0_2.h()
    } else {
        d0_2.l()
    }
}
