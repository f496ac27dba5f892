/*
 * Argument builder lambda that declares the argument's type as NavType.StringType.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val SessionArgumentDeclaration: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
