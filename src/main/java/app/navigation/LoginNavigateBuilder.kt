package app.navigation

import o6.i0_2
import o6.*

object LoginNavigateBuilder : (i0_2) -> Unit {
    override fun invoke(p1: i0_2) {
        val popUpToClosure = PopUpToInclusiveConfigurer
        // The "login" route and its configurer are passed before b and c are set.
        p1.a("login", popUpToClosure)

        p1.b = true

        p1.c = false
    }

}
