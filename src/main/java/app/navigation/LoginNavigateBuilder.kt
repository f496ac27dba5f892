/*
 * A singleton options lambda that calls a with the "login" route and PopUpToInclusiveConfigurer,
 * then sets b true and c false.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import o6.*

object LoginNavigateBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        val popUpToClosure = PopUpToInclusiveConfigurer
        p1.a("login", popUpToClosure)

        p1.b = true

        p1.c = false
    }

}
