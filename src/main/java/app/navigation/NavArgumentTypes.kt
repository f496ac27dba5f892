package app.navigation

import androidx.navigation.NavType

/** The argument types the route graph's argument setters give its path arguments. */
object NavArgumentTypes {
    @JvmField
    val INT: NavType<Int> = NavType.IntType

    @JvmField
    val STRING: NavType<String?> = NavType.StringType
}
