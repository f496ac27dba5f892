/*
 * Configures navigation options by popping the back stack up to the "setup_profile" route, with
 * SetupProfileOptions supplying the pop-up options.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1

object SetupProfileNavigation : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(
        builder: NavOptionsBuilder
    ) {
        builder.popUpTo(
            route = "setup_profile",
            popUpToBuilder = SetupProfileOptions
        )
    }

}
