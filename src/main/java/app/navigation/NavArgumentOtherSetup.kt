package app.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * NavArgument configurer setting a string argument type.
 */
object NavArgumentOtherSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // Sets only the type, the same string type as NavArgumentStringSetup.
        builder.type = NavArgumentTypes.STRING
    }
}
