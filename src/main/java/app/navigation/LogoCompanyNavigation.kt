/*
 * Configures navigation options by popping the back stack up to the
 * "settings/profile/logo_company" route, with OpenTimeAction supplying the pop-up options.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1

object LogoCompanyNavigation : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(
        builder: NavOptionsBuilder
    ) {
        builder.popUpTo(
            route = "settings/profile/logo_company",
            popUpToBuilder = OpenTimeAction
        )
    }

}
