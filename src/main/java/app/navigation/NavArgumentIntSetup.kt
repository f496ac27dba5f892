package app.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * NavArgument configurer setting an integer argument type.
 */
object NavArgumentIntSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // Sets only the type; nullability and default value stay as the builder has them.
        builder.type = NavArgumentTypes.INT
    }
}
