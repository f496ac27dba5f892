package app.navoptions

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Navigation's navOptions { ... } builder, as the session actions call it. */
object NavOptionsBuilders {
    /** The NavOptions that [options] sets up on a new builder. */
    fun buildNavOptions(options: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(options)
}
