/*
 * Applies the shared navigation argument type to whichever argument builder it is handed.
 */
package app.navigation

import app.nav.NavArgumentTypes
import app.nav.NavigationArgumentBuilder
import app.nav.type

object ArgumentSetupAlpha :
    Function1<NavigationArgumentBuilder, Unit> {
    override fun invoke(
        p1: NavigationArgumentBuilder
    ) {
        p1.type(NavArgumentTypes.argumentType)
    }
}
