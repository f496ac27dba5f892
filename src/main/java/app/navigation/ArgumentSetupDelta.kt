/*
 * Gives a navigation argument the shared type from NavArgumentTypes when invoked.
 */
package app.navigation

import app.nav.NavArgumentTypes
import app.nav.NavigationArgumentBuilder
import app.nav.type

object ArgumentSetupDelta : Function1<NavigationArgumentBuilder, Unit> {
    override fun invoke(p1: NavigationArgumentBuilder) {
        p1.type(NavArgumentTypes.argumentType)
    }
}
