package mainscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.AuthState
import app.navigation.AuthStateEffect
import app.navigation.Authorized
import app.navigation.MainViewModelStartJob
import app.billing.DefaultSignal
import app.navigation.ChecklistCheckCoroutine
import app.navigation.Identifiable
import app.navigation.KonfettiHelper
import app.navigation.NavigationEffectHandler
import celebration.KonfettiParty
import confetti.KonfettiView
import app.providers.MixpanelLocals
import com.torneto.quickfire.App
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The app's root screen. */
object MainScreens {
    /**
     * The navigation host over the route graph (h2.g2_2), starting at home, and the auth gate: the
     * main view model's auth state runs [AuthStateEffect] each time it changes, which opens login
     * once the user is signed out (home shows nothing until the user is signed in). The camera
     * worker is started once from home ([hasPendingWork]) when the membership allows it. The global
     * and confetti view models live as long as the activity: the onboarding checklist's steps show
     * on home and the session detail's top bar, and the celebration over every page.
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
        // The onboarding checklist's step is worked out again whenever the checklist or the step
        // shown ends (the main view model's ChecklistCheckCoroutine); the pages its steps send the
        // app to are routed here.
        // Signed out, no step shows, and the next user's checklist starts afresh (the start job).
        LaunchedEffect(auth is Authorized) { if (auth !is Authorized) mainViewModel.MainViewModelStartJob() }
        val checklist by globalViewModel.checklistState.collectAsState()
        val step by mainViewModel.actionChannel.dialogState.collectAsState()
        LaunchedEffect(checklist, step === DefaultSignal) {
            (ChecklistCheckCoroutine(navController, mainViewModel, null) as suspend (CoroutineScope) -> Any?)(this)
        }
        LaunchedEffect(globalViewModel) {
            globalViewModel.navigation.collect(NavigationEffectHandler(navController, null) as suspend (Identifiable) -> Unit)
        }
        // The session detail route celebrates through the activity's confetti view model.
        LaunchedEffect(konfettiViewModel) { KonfettiHelper.konfettiViewModel = konfettiViewModel }
        val celebration by konfettiViewModel.state.collectAsState()
        // The celebration's confetti view plays while its party's particles live.
        var celebrating by remember { mutableStateOf(false) }
        LaunchedEffect(celebration) {
            val party = celebration as? KonfettiParty ?: return@LaunchedEffect
            celebrating = true
            delay(party.parties.maxOf { it.i_3 })
            celebrating = false
        }
        Box(modifier) {
            NavHost(navController, startDestination = "home", modifier = Modifier.fillMaxSize()) { graph(this) }
            if (celebrating) KonfettiView(Modifier.fillMaxSize(), (celebration as KonfettiParty).parties)
        }
    }
}
