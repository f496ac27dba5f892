/*
 * A singleton builder lambda that configures a navigation argument by passing p0_2.j to its a
 * call.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import o6.p0_2
import o6.*

object LoginNavArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        val argType = p0_2.j

        p1.a(argType)
    }

}
