package app.navigation

import o6.h_2
import o6.p0_2
import o6.*

/**
 * Passes the fixed argument type p0_2.j to p1.a on every call.
 */
object LoginNavArgumentBuilder : (h_2) -> Unit {
    override fun invoke(p1: h_2) {
        val argType = p0_2.j

        p1.a(argType)
    }

}
