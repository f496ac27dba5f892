package composition

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the main screen's bottom bar shows; a full-screen page hides it. */
class BottomBarController {
    var isVisible by mutableStateOf(true)
        private set

    fun hide() {
        isVisible = false
    }

    fun show() {
        isVisible = true
    }
}

/** The bottom bar of the screen that hosts the page; a page outside it gets its own. */
val LocalBottomBarController = staticCompositionLocalOf { BottomBarController() }
