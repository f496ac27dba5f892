/*
 * Configures a navigation argument by setting its type to NavArgumentTypes.argumentType; nothing
 * else about the argument is changed.
 */
package app.navigation

import app.navigation.core.NavArgumentBuilder
import app.navigation.core.NavArgumentTypes
import app.navigation.core.type

internal object NavArgumentDefault : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(arg: NavArgumentBuilder) {
        arg.type(NavArgumentTypes.argumentType)
    }
}
