/*
 * Returns the composable body for a navigation destination that shows SessionDetailScreen for the
 * entry's sessionId argument. On composition it starts the view model's loading on IO. It hands
 * the screen callbacks that either navigate by route string or delegate to mainViewModel. A
 * one-shot effect fires and then clears pending confetti, and a disposable effect tells
 * mainViewModel on exit that no session is shown.
 */
package app.navigation

import analytics.MixpanelInstance
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.billing.ChecklistHelper
import app.screens.SessionDetailScreen
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A missing arguments bundle or missing key yields an empty sessionId. That skips the loads below
 * and the wait in the confetti effect, while the screen and its callbacks still compose.
 */
internal fun sessionDetailRouteBuilder(
    sharedViewModel: SharedViewModel,
    mainViewModel: MainViewModel,
    app: App,
    analytics: MixpanelInstance,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val sessionId = it.arguments?.getString("sessionId") ?: ""
    val vm = hiltViewModel<SessionDetailViewModel>()
    if (sessionId.isNotBlank()) {
        // These are three independent IO coroutines in the view model's scope, so loading,
        // selection and route registration may finish in any order, and none is awaited before the
        // screen renders.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadSessionDetails(sessionId)
        }
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.setSelectedSession(sessionId)
        }
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.registerSessionRoute("session_detail/{sessionId}")
        }
    }
    Log.d("S3Upload check id", sessionId)

    DisposableEffect(Unit) {
        // Runs once, when this entry leaves composition, and resets mainViewModel with a null
        // session id and isOnSessionDetail false so it no longer treats a session detail as shown.
        onDispose {
            mainViewModel.onSessionRouteChanged(
                app = app,
                sessionId = null,
                isOnSessionDetail = false
            )
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the pending confetti check runs once each time this destination enters
        // composition. It waits for the pending session, which SetSelectedSession (launched on IO
        // above) may set only after this starts.
        if (sessionId.isNotBlank()) (ChecklistHelper.instance as? ChecklistHelper)?.pendingSessionId?.first { it == sessionId }
        // This is reached only after the wait above: if the awaited flow never emits this id,
        // first() stays suspended until the effect is cancelled on leaving composition. A null
        // KonfettiHelper id only logs.
        KonfettiHelper.pendingSessionId?.let { sid ->
            Log.d("KonfettiStart", "Check triggered from session_detail")
            KonfettiHelper.triggerDailyConfettiIfNeeded(
                analytics = analytics,
                sessionId = sid.toString(),
                konfettiViewProvider = null
            )
            // Because the id is cleared after the trigger, re-entering this destination later
            // finds no pending id and only logs, unless the id is set again.
            KonfettiHelper.clearPendingSession()
        } ?: run {
            Log.d("KonfettiStart", "No pending sessionId on session_detail")
        }
    }

    SessionDetailScreen(
        vm = vm,
        sharedViewModel = sharedViewModel,
        mainViewModel = mainViewModel,
        onBackClick = {
            navController.popBackStack()
            Log.d("S3Upload Back", "Cancelled Queue and pop back stack")
        },
        onSettingsClick = {
            navController.navigate("settings")
        },
        onLayoutClick = { sid ->
            mainViewModel.navigateToLayout(sid, navController)
        },
        onEditBranding = {
            navController.navigate("album_detail/$sessionId/album_settings/branding")
        },
        onEditGalleryQRLink = {
            navController.navigate("edit_gallery_qr_link")
        },
        onLocalStorage = {
            navController.navigate("settings/local_storage")
        },
        onS3Upload = {
            navController.navigate("settings/edit_s3_upload")
        },
        onPaywall = { navController.navigate("paywall") },
        onPlans = { navController.navigate("settings/subscription_plans") },
        onPrintHelp = { navController.navigate("print_instruction") },
        // The preview route carries the filter as its ordinal (ApprovalFilter: ALL 0, PENDING 1, APPROVED 2).
        onSubmit = { galleryId, filter ->
            navController.navigate("session_detail/$sessionId/$galleryId?filter=${filter.ordinal}")
        },
    )
}
