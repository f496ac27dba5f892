package app.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * NavArgument configurer setting a string argument type.
 */
object NavArgumentStringSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // Sets only the type; nullability and default value stay as the builder has them.
        builder.type = NavArgumentTypes.STRING
    }
}
