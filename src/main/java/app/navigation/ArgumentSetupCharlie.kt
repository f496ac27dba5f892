/*
 * Sets the common argument type from NavArgumentTypes on the navigation argument builder it
 * receives.
 */
package app.navigation

import app.nav.NavArgumentTypes
import app.nav.NavigationArgumentBuilder
import app.nav.type

object ArgumentSetupCharlie :
    Function1<NavigationArgumentBuilder, Unit> {
    override fun invoke(
        p1: NavigationArgumentBuilder
    ) {
        p1.type(NavArgumentTypes.argumentType)
    }
}
