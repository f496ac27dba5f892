/*
 * Lets a caller that passes its own composer and flag arguments draw the composable home page. The
 * call runs the home page inside composeIn with that composer. The changed and defaults flags are
 * taken in but not passed on, and the two session callbacks are wrapped in new lambdas.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.MainScreen
import app.util2.composeIn
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/** The home page ([app.util2.MainScreen]) as compiled code (its restart lambda, MainScreenLambda) calls it. */
internal object MainScreens {
    @JvmStatic
    fun MainScreen(
        modifier: Modifier?, mainPageViewModel: MainPageViewModel?, sharedViewModel: SharedViewModel, mainViewModel: MainViewModel,
        onSessionClick: (Any?) -> Unit, onSessionSettings: (Any?) -> Unit, onSettings: () -> Unit, onCreateSession: () -> Unit,
        onSearch: () -> Unit, onConnectCamera: () -> Unit, onConnectCameraSession: () -> Unit, onPaywall: () -> Unit,
        konfettiViewModel: KonfettiViewModel?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        // This call has thirteen arguments and no composer, so it matches the imported MainScreen
        // rather than this member.
        MainScreen(
            modifier, mainPageViewModel, sharedViewModel, mainViewModel, { onSessionClick(it) }, { onSessionSettings(it) },
            onSettings, onCreateSession, onSearch, onConnectCamera, onConnectCameraSession, onPaywall, konfettiViewModel,
        )
    }
}
