/*
 * Builder callback that sets a navigation argument's type and leaves its other settings unchanged.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder

object NavArgumentConfigurer : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = o6.p0_2.j
    }
}
