/*
 * Holds every argument of one MainScreens.MainScreen call so the screen can be run again with the
 * same inputs and only a Composer. All fields are vals, so each call of one instance passes the
 * same view models, callbacks and flag words. Changing what the screen receives means building a
 * new instance.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import common.MainScreens
import common.RuntimeHelpers

// Restart lambda that re-invokes the main screen on recomposition.
internal class MainScreenLambda(
    val modifier: Modifier,
    val mainPageViewModel: MainPageViewModel,
    val sharedViewModel: SharedViewModel,
    val mainViewModel: MainViewModel,
    val onValueChange: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onSwipeRight: () -> Unit,
    val onSwipeLeft: () -> Unit,
    val onSwipeUp: () -> Unit,
    val onSwipeDown: () -> Unit,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val konfettiViewModel: KonfettiViewModel,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the stored flag words decide what the screen treats
     * as changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the first flag word only, before RuntimeHelpers.updateChangedFlags; for
        // example, a stored 4 reaches the helper as 5. The second word goes to the helper as
        // stored, and defaultFlags is passed directly. Several neighbouring parameters share the
        // () -> Unit type, so a swapped pair such as onSwipeLeft and onSwipeRight would still
        // compile; the order must follow MainScreen's parameter list.
        MainScreens.MainScreen(
            modifier,
            mainPageViewModel,
            sharedViewModel,
            mainViewModel,
            onValueChange,
            onSelect,
            onSwipeRight,
            onSwipeLeft,
            onSwipeUp,
            onSwipeDown,
            onClick,
            onDismiss,
            konfettiViewModel,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            RuntimeHelpers.updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
