package composition

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's bottom bar as the screens see it: the screens that fill the window hide it. */
interface BottomBarController {
    fun hide()
}

/** The bottom bar of the screen being shown; outside a main screen that provides one, hiding does nothing. */
val LocalBottomBarController = staticCompositionLocalOf<BottomBarController> {
    object : BottomBarController {
        override fun hide() = Unit
    }
}
