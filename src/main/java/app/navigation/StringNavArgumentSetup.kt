/*
 * Configures a navigation argument by passing p0_2.j to the builder's a.
 */
package app.navigation

import o6.NavArgumentBuilder
import o6.p0_2
import o6.*

private object StringNavArgumentSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.a(p0_2.j)
    }
}
