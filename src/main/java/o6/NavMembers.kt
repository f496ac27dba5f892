package o6

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/*
 * Navigation builder members as R8 named them; each hands on to the member it stands for.
 * Callers import these.
 */

/** type = navType */
fun NavArgumentBuilder.a(navType: NavType<*>) {
    type = navType
}

/** popUpTo(route, popUpToBuilder) */
fun NavOptionsBuilder.a(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) = popUpTo(route, popUpToBuilder)

/** launchSingleTop */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** restoreState */
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        restoreState = value
    }

/** inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

/** popBackStack() */
fun NavController.k(): Boolean = popBackStack()

/** popBackStack(route, inclusive = false) */
fun NavController.l(route: String): Boolean = popBackStack(route, false)
