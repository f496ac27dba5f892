/*
 * Navigates to the login route, passing PopUpToInclusive2 so the pop-up-to option is made
 * inclusive.
 */
package app.navigation

import app.navigation.core.NavGraphBuilder2
import app.navigation.core.navigate

internal object LoginNavigate : Function1<NavGraphBuilder2, Unit> {
    override fun invoke(navigate: NavGraphBuilder2) {
        navigate.navigate("login", PopUpToInclusive2)
    }
}
