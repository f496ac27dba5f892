/*
 * Draws the home page from the main page view model's flows plus the main view model's device,
 * worker and network flows, and returns without drawing anything until the page state is a
 * MainPageScreenState. Two effects run for the whole time the screen is composed: one maps the
 * view model's navigation flow onto the route callbacks, and the other feeds device updates back
 * to the view model. The top bar holds the controls, and CameraStatusContent holds the list and
 * the camera card. Private helpers at the end turn the collected values into that content's
 * inputs.
 */
package app.util2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.billing.AlbumCreateState
import app.billing.BusyState
import app.billing.IdleState
import app.billing.MainPageUiState
import app.constants.AccountState
import app.event.EventUI
import app.navigation.CameraServiceState
import app.navigation.DeviceInfoFound
import app.navigation.ImageStatus
import app.navigation.ScanStatus
import app.navigation.ViewState
import app.sessiondetail.CameraStatusContent
import app.sessiondetail.CameraUploadMode
import app.sessiondetail.ConnectCameraAction
import app.sessiondetail.CreateSessionAction
import app.sessiondetail.MainPageEventHandler2
import app.sessiondetail.NavigateBack
import app.sessiondetail.NavigateHome
import app.sessiondetail.NavigateProfile
import app.sessiondetail.NavigateSessionDetail
import app.sessiondetail.NavigateSessionSettings
import app.sessiondetail.NavigateWebsite
import app.sessiondetail.NavigationEvent
import app.sessiondetail.NoOpAction
import app.sessiondetail.OpenSearchAction
import app.sessiondetail.OpenSettingsAction
import app.sessiondetail.RefreshSessionsAction
import app.sessiondetail.RouteEvent
import app.sessiondetail.ScopeUpdateScope
import app.sessiondetail.SearchSessionAction
import app.sessiondetail.SelectedSession
import app.sessiondetail.SessionDetailEvent
import app.sessiondetail.SessionListState
import app.sessiondetail.SessionLoadingState
import app.sessiondetail.SetCurrentRoute
import app.sessiondetail.SimpleEventMarker
import app.subscription2.FreeMembership
import app.subscription2.PaidPlan
import app.subscription2.PaywallConfig
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import mainscreen.ChecklistSteps
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import mainpage.MainPageScreenState

/**
 * The home page (route `home`): its buttons and the session list send their
 * events to the main page's router (MainPageViewModel.onEvent), which answers with navigation
 * that this screen hands to the route's callbacks. The list, the storage warnings (from 90 %
 * used; dismissing one keeps its level) and the camera's status card are CameraStatusContent; a
 * held session is picked, for its settings or its deletion. The camera the main view model
 * reports reaches the router (DeviceInfoReceived). The route body passes null for the modifier and
 * the view model to take their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
internal fun MainScreen(
    modifier: Modifier? = null,
    mainPageViewModel: MainPageViewModel? = null,
    sharedViewModel: SharedViewModel,
    mainViewModel: MainViewModel,
    onSessionClick: (String) -> Unit,
    onSessionSettings: (String) -> Unit,
    onSettings: () -> Unit,
    onCreateSession: () -> Unit,
    onSearch: () -> Unit,
    onConnectCamera: () -> Unit,
    onConnectCameraSession: () -> Unit,
    onPaywall: () -> Unit,
    konfettiViewModel: KonfettiViewModel? = null,
) {
    // A null view model, which is what the route body passes, falls back to the Hilt-provided one
    // from the current ViewModelStoreOwner.
    val viewModel = mainPageViewModel ?: hiltViewModel()
    val context = LocalContext.current
    // Keyed on the view model, so collection restarts only when a different instance arrives. Each
    // event calls at most one callback, and an event that matches no branch is dropped.
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect {
            when (it) {
                is NavigateSessionDetail -> onSessionClick(it.id)
                is NavigateSessionSettings -> onSessionSettings(it.id)
                is NavigateProfile -> onSettings()
                is NavigateHome -> onCreateSession()
                is ScopeUpdateScope -> onSearch()
                is NavigateBack -> onConnectCamera()
                // These two cases compare by equality with NavigationEvent constants, while the
                // other branches check the type.
                NavigationEvent.LIST_SESSION -> onConnectCameraSession()
                NavigationEvent.CLOSE -> onPaywall()
                is NavigateWebsite -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    // Each ViewState from deviceState goes to MainPageEventHandler2 together with the page view
    // model. A new instance of either view model restarts this collection.
    LaunchedEffect(viewModel, mainViewModel) {
        @Suppress("UNCHECKED_CAST")
        mainViewModel.deviceState.collect(MainPageEventHandler2(viewModel, null) as suspend (ViewState) -> Unit)
    }
    // Stores the konfetti view model in KonfettiHelper only when one is passed. Keying the effect
    // on the instance means the store happens once per instance, not on every recomposition.
    konfettiViewModel?.let { LaunchedEffect(it) { app.navigation.KonfettiHelper.konfettiViewModel = it } }
    val state by viewModel.uiState.collectAsState()
    // Until uiState holds a MainPageScreenState the function stops here, so nothing below is
    // collected or drawn. The two effects above have already started, so navigation and device
    // updates keep flowing during loading.
    val screen = state as? MainPageScreenState ?: return
    val query by viewModel.searchQuery.collectAsState()
    val membership by viewModel.membershipState.collectAsState()
    val selectedId by viewModel.sessionId.collectAsState()
    val dismissedThreshold by viewModel.dismissedThreshold.collectAsState()
    val lastShownTime by viewModel.lastShownTime.collectAsState()
    val device by viewModel.deviceInfo.collectAsState()
    val workRunning by mainViewModel.workRunning.collectAsState()
    // Starts as null until the gallery id flow emits. Until then the camera card matches no
    // session and shows BLANK.
    val cameraSessionId by viewModel.preferenceStore.currentGalleryId.collectAsState(null)
    val connection by mainViewModel.networkStatusManager.networkStateFlow.collectAsState()
    // Holds a title and message pair, or null when no dialog is shown. The AlertDialog at the end
    // reads it.
    val dialog by viewModel.pendingDialog.collectAsState()
    val listState = rememberLazyListState()
    // The onboarding checklist's album step: Create album starts it while its card is up
    // (the router turns it busy, SimpleEventMarker.eventF, with the create page as the checklist's
    // route); once the list holds an album, the router records the step (eventD). The checklist's
    // step shows under the page's controls (ChecklistSteps).
    val albumStep = screen.dialog as? AlbumCreateState
    // Reruns whenever the album step object changes or the list goes from empty to non-empty, or
    // back. For example, the step is busy with no albums, then the first album arrives: the second
    // key flips to true, the effect reruns and sends eventD.
    LaunchedEffect(albumStep, screen.sessions.isNotEmpty()) {
        if (albumStep?.subState is BusyState && screen.sessions.isNotEmpty()) viewModel.onEvent(SimpleEventMarker.eventD)
    }
    // Routes the content's actions. RouteEvents go to the view model, UpgradeStorage opens the
    // paywall without passing through the view model, and LoadMoreItems asks the mediator for the
    // next page. Any other action is ignored.
    val onAction: (Any?) -> Unit = { action ->
        when (action) {
            is RouteEvent -> viewModel.onEvent(action)
            SessionDetailEvent.UpgradeStorage -> onPaywall()
            SessionDetailEvent.LoadMoreItems -> viewModel.updatableMediator.loadMore()
        }
    }
    // A non-blank query shows the search results, and null results show an empty list. A query of
    // only spaces counts as blank, so the full list shows.
    val sessions = if (query.isNotBlank()) screen.searchResults.orEmpty() else screen.sessions
    // The pick is looked up in the full list rather than in the visible one, so its row stays
    // while a search hides that session.
    val selected = screen.sessions.firstOrNull { it.event.id == selectedId }
    Scaffold(modifier ?: Modifier, topBar = {
        Column {
            TopAppBar(title = { Text(stringResource(R.string.albums)) }, actions = {
                TextButton(onClick = { viewModel.onEvent(SearchSessionAction.INSTANCE) }) { Text(stringResource(R.string.search)) }
                TextButton(onClick = { viewModel.onEvent(OpenSettingsAction.INSTANCE) }) { Text(stringResource(R.string.settings)) }
            })
            Column(Modifier.padding(horizontal = 16.dp)) {
                // The same bar covers both the first load and later refreshes.
                if (screen.isLoading || screen.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                if (isUpgradable(membership)) TextButton(onClick = onPaywall) { Text(stringResource(R.string.upgrade_plan)) }
                // Each keystroke writes straight into searchQuery. That flow is collected above as
                // query, so the visible list switches at once between sessions and search results.
                OutlinedTextField(
                    query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth().testTag("home-search"),
                    label = { Text(stringResource(R.string.search)) },
                )
                FlowRow {
                    // While the checklist's album card is idle, SetCurrentRoute and then eventF
                    // are sent before CreateSessionAction. In any other state only
                    // CreateSessionAction is sent.
                    TextButton(onClick = {
                        if (albumStep?.subState is IdleState) {
                            viewModel.onEvent(SetCurrentRoute())
                            viewModel.onEvent(SimpleEventMarker.eventF)
                        }
                        viewModel.onEvent(CreateSessionAction.INSTANCE)
                    }) { Text(stringResource(R.string.create_album)) }
                    TextButton(onClick = { viewModel.onEvent(ConnectCameraAction.INSTANCE) }) { Text(stringResource(R.string.connect_camera)) }
                    TextButton(onClick = { viewModel.onEvent(SimpleEventMarker.eventC) }) { Text(stringResource(R.string.select_camera_album)) }
                    TextButton(onClick = { viewModel.onEvent(NoOpAction.INSTANCE) }) { Text("↻") }
                }
                // This row shows only when the collected session id matches a session in the full
                // list.
                selected?.let { session ->
                    Row(Modifier.fillMaxWidth().testTag("picked-session")) {
                        Text(session.event.name, Modifier.weight(1f))
                        TextButton(onClick = { viewModel.onEvent(OpenSearchAction(session.event.id)) }) { Text(stringResource(R.string.album_settings)) }
                        TextButton(onClick = { viewModel.onEvent(RefreshSessionsAction.INSTANCE) }) { Text(stringResource(R.string.delete)) }
                        // Sends SelectedSession with no id, which the view model uses to replace
                        // the pick.
                        TextButton(onClick = { viewModel.onEvent(SelectedSession("")) }) { Text("×") }
                    }
                }
                // ChecklistSteps gets a lambda rather than an instance, so GlobalViewModel is
                // fetched from the context's ViewModelProvider only when that lambda is called.
                ChecklistSteps(Modifier, mainViewModel) { ViewModelProvider(context as ViewModelStoreOwner)[GlobalViewModel::class.java] }
            }
        }
    }) { padding ->
        CameraStatusContent(
            padding,
            if (screen.isLoading && sessions.isEmpty()) SessionLoadingState else homeState(screen, sessions, selected, membership, device),
            sessions,
            listState,
            onAction,
            accountOf(membership) ?: AccountState("", "", null, null),
            lastShownTime,
            dismissedThreshold,
            cameraServiceState(device, workRunning, screen.sessions.firstOrNull { it.event.id == cameraSessionId }),
            connection,
        )
    }
    // The pending value is destructured as a pair of title and message, and both are shown through
    // toString.
    dialog?.let { shown ->
        val (title, message) = shown as Pair<*, *>
        // Both the OK button and a dismissal outside the dialog clear pendingDialog. That makes
        // dialog null on the next recomposition, and the dialog goes away.
        AlertDialog(
            onDismissRequest = { viewModel.pendingDialog.value = null },
            confirmButton = { TextButton(onClick = { viewModel.pendingDialog.value = null }) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(title.toString()) },
            text = { Text(message.toString()) },
        )
    }
}

/** The home page's state as its content reads it (SessionListState): the list, the pick, the plan, the storage. */
private fun homeState(screen: MainPageScreenState, sessions: List<EventUI>, selected: EventUI?, membership: PaywallConfig, device: ViewState) =
    SessionListState(
        "", screen.isLoading || screen.isRefreshing, ArrayList(sessions), selected, null, device is DeviceInfoFound,
        screen.plan as? PaidPlan, screen.plan is PaidPlan, screen.cloudStorage, membership, null, screen.dialog as? MainPageUiState,
    )

/**
 * The camera's floating card: connected (READY) once the main view model reports a camera, its
 * photos going to the session the camera was given (EVENT_ID), if any; searching while the camera
 * worker runs; otherwise off.
 */
private fun cameraServiceState(device: ViewState, workRunning: Boolean, cameraSession: EventUI?): CameraServiceState {
    // A device counts as found only when the state is a DeviceInfoFound. Any other ViewState
    // leaves found null.
    val found = device as? DeviceInfoFound
    // A found device wins over the worker flag. If a camera is found while the worker still runs,
    // the status is READY, not SEARCHING. If neither holds, the status is IDLE.
    val status = when {
        found != null -> ScanStatus.READY
        workRunning -> ScanStatus.SEARCHING
        else -> ScanStatus.IDLE
    }
    // The image status is VALID only when a session matched the current gallery id. The model name
    // is null unless a device was found, and the final flag repeats found != null.
    return CameraServiceState(
        status, if (cameraSession != null) ImageStatus.VALID else ImageStatus.BLANK, CameraUploadMode.WAITING.ordinal + 1,
        cameraSession?.event?.name, found?.deviceInfo?.model, 0, found != null,
    )
}

/** Whether the membership can be upgraded from the home page (a trial, ended or not, or free). */
private fun isUpgradable(membership: PaywallConfig) =
    membership is TrialMembership || membership is TrialExpiredMembership || membership is FreeMembership

/** The signed-in user's account in [membership], null until it is known. */
private fun accountOf(membership: PaywallConfig): AccountState? = when (membership) {
    is TrialMembership -> membership.membershipInfo
    is TrialExpiredMembership -> membership.membershipInfo
    is FreeMembership -> membership.membershipInfo
    is PremiumMembership -> membership.membershipInfo
    is PremiumExpiredMembership -> membership.membershipInfo
    else -> null
}
