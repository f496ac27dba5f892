package app.scaffold

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours that Material's scheme does not name. */
class AppColors(private val divider: Color = Color.LightGray) {
    /** The colour of the lines between sections. */
    fun dividerColor(): Color = divider
}

/** The app's colours for the screens below ([AppColors]). */
val LocalAppColors = staticCompositionLocalOf { AppColors() }
