/*
 * Configures a navigation argument as a String by setting the builder's type to
 * NavType.StringType.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class RouteArgumentSpec : Function1<NavArgumentBuilder, Unit> {
    public override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
