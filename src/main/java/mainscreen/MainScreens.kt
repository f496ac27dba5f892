package mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.AuthState
import app.navigation.AuthStateEffect
import app.providers.MixpanelLocals
import com.torneto.quickfire.App
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.CoroutineScope

/** The app's root screen. */
object MainScreens {
    /**
     * The navigation host over the route graph (h2.g2_2), starting at home, and the auth gate: the
     * main view model's auth state runs [AuthStateEffect] each time it changes, which opens login
     * once the user is signed out (home shows nothing until the user is signed in). The camera
     * worker is started once from home ([hasPendingWork]) when the membership allows it. The global
     * and confetti view models live as long as the activity.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    internal fun MainScreen(
        modifier: Modifier,
        mainViewModel: MainViewModel,
        navController: NavHostController,
        globalViewModel: GlobalViewModel,
        konfettiViewModel: KonfettiViewModel,
    ) {
        val context = LocalContext.current
        val mixpanel = MixpanelLocals.localMixpanel.current
        val sharedViewModel: SharedViewModel = hiltViewModel()
        val account = mainViewModel.accountState.collectAsState()
        val authState = remember { derivedStateOf { (account.value as Pair<*, *>).first as AuthState } }
        val membership = mainViewModel.membershipState.collectAsState()
        val hasPendingWork = rememberSaveable { mutableStateOf(true) }
        val auth by authState
        LaunchedEffect(auth) {
            (AuthStateEffect(authState, mainViewModel, mixpanel, navController, null) as suspend (CoroutineScope) -> Any?)(this)
        }
        val graph = remember(navController) {
            h2.g2_2(
                mixpanel, navController, sharedViewModel, mainViewModel, authState, context, hasPendingWork, membership,
                context.applicationContext as App,
            )
        }
        NavHost(navController, startDestination = "home", modifier = modifier) { graph(this) }
    }
}
