package navargs

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Navigation's navOptions { ... } builder, as the navigation actions call it. */
object NavArguments {
    /** The NavOptions that [options] (a function of the builder) sets up on a new builder. */
    @Suppress("UNCHECKED_CAST")
    fun from(options: Any): NavOptions = navOptions(options as (NavOptionsBuilder) -> Unit)
}
