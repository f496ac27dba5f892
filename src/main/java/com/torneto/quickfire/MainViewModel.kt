package com.torneto.quickfire

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.camera.CameraEventController
import com.torneto.service.centrifuge.PrinterClient
import crypto.CryptoProvider
import app.camera.connect.q_2
import app.billing.ActionChannel
import app.billing.AlbumMobileUploadState
import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import data.ActiveSubscription
import app.billing.NetworkStatusManager
import data.Platform
import app.billing.PreferenceStore
import data.SubscriptionState
import data.SubscriptionStateManager
import flowhandlers.FlowHandler
import flows.CombinedStateFlow
import flows.PairCombiner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lr.c_2
import main.AccountLoading
import main.ContentState
import main.MainStartupJob
import main.MainUiState
import main.MainUiStateCombiner
import main.NetworkStatusMapper
import app.subscription2.NoMembership
import app.subscription2.LoadingPlan
import app.subscription2.PaywallConfig
import main.PreferenceFlowMapper
import main.ProcessState
import main.ProviderEventCollector
import main.ProviderEventHandler
import main.StartupState
import main.StatusCombiner
import main.UserLoading
import mapping.MappedFlow
import os.b0_2
import app.subscription2.PlanState
import app.printer.CentrifugeManager
import app.printer.GalleryConnectJob
import androidx.navigation.NavController
import builders.BuildersKt
import repository.CameraEventSource
import repository.MediaDataSource
import app.sync2.MediaRepository
import repository.UserRepository

/**
 * Holds the main screen's account, membership, plan and combined UI state. Every derived flow is
 * shared in viewModelScope, so all of them stop when the ViewModel is cleared.
 */
class MainViewModel(
    userRepository: UserRepository,
    preferenceStore: PreferenceStore,
    mediaRepository: MediaRepository,
    cameraController: CameraEventController,
    networkStatusManager: NetworkStatusManager,
    cryptoProvider: CryptoProvider,
    actionChannel: ActionChannel
) : ViewModel() {

    /**
     * The dependencies are kept under narrower types than the constructor receives, so the rest of
     * the class only sees the MediaDataSource and CameraEventSource views.
     */
    val mediaRepository: MediaDataSource = mediaRepository
    val cameraController: CameraEventSource = cameraController
    val networkStatusManager: NetworkStatusManager = networkStatusManager
    val actionChannel: ActionChannel = actionChannel
    val startupState = MutableStateFlow(StartupState).asStateFlow()
    val mutableMembershipState = MutableStateFlow<PaywallConfig>(NoMembership.INSTANCE)
    val membershipState = mutableMembershipState.asStateFlow()
    val mutableItems = MutableStateFlow(emptyList<Any>())
    val items = mutableItems.asStateFlow()
    // The stored user (null once sign-out has cleared it): the user sync's own flow only reports
    // that it saved the user, and fails while no one is signed in.
    val userState = MappedFlow(userRepository.mapFlow(), 5)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, c_2.y0, UserLoading)
    /**
     * Both inputs are StateFlows and always hold a value, so combine emits as soon as collection
     * starts. AccountLoading only shows until then.
     */
    val accountState = combine(userState, startupState, PairCombiner(1, null))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, c_2.x0, AccountLoading)
    val isBusy = MutableStateFlow(false)
    val selectedItem: MutableStateFlow<Any?>
    val processState: MutableStateFlow<ProcessState>
    val contentState: MutableStateFlow<ContentState>
    val mutablePlanState: MutableStateFlow<PlanState>
    val planState: MutableStateFlow<PlanState>
    val uiState: StateFlow<MainUiState>

    /**
     * Property initialisers and init blocks run top to bottom, so this block must stay below
     * mutableMembershipState and isBusy, which it reads.
     */
    init {
        val status = combine(mutableMembershipState, isBusy, StatusCombiner(0, null))
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.x0, ProcessState.IDLE)
        val preferences = q_2.W(preferenceStore.observePreferences(), PreferenceFlowMapper(null, this, 0))
        val firstDerived = q_2.W(preferences, PreferenceFlowMapper(null, this, 1))
        val membership = MappedFlow(mutableMembershipState, 6)
        val secondDerived = q_2.W(preferences, PreferenceFlowMapper(null, this, 2))
        selectedItem = MutableStateFlow(null)
        processState = MutableStateFlow(ProcessState.IDLE)
        contentState = MutableStateFlow(ContentState.BLANK)
        mutablePlanState = MutableStateFlow(LoadingPlan.INSTANCE)
        planState = mutablePlanState
        MutableStateFlow(false)
        val flows = arrayOf<Flow<*>>(status, preferences, firstDerived, membership, secondDerived)
        // WhileSubscribed(5000) keeps the five sources running for 5000 ms (5 seconds) after the
        // last collector leaves. A screen that resubscribes within that window does not restart
        // them.
        uiState = CombinedStateFlow(7, flows, MainUiStateCombiner(this, null))
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                MainUiState(ProcessState.IDLE, ContentState.BLANK, 3, null, null, 0, false)
            )
    }

    /**
     * Both come from getInstance(). onCleared only logs, so nothing in this ViewModel stops them.
     */
    val centrifugeManager: CentrifugeManager = CentrifugeManager.getInstance()
    val printerClient: PrinterClient = PrinterClient.getInstance()
    /**
     * The flow is seeded with the manager's current status, so readers get a real value before the
     * first update arrives.
     */
    val networkStatus = q_2.N(NetworkStatusMapper(this, null), networkStatusManager.statusUpdates)
        .stateIn(viewModelScope, c_2.x0, networkStatusManager.status.value)
    val actions = actionChannel.events

    /**
     * This block runs after every property above is set, because the startup job and the
     * collectors are handed this.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = MainStartupJob(this, null))
        val providerEvents = q_2.N(ProviderEventHandler(this, null), cryptoProvider.events())
        b0_2(providerEvents, ProviderEventCollector(this, null, 0))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // flowOn sits inside b0_2 here, so only the failures source is moved to IO. Anything b0_2
        // adds runs in viewModelScope's context.
        b0_2(cryptoProvider.failures().flowOn(Dispatchers.IO), FlowHandler(3, null))
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        Log.d("MainViewModel", "MainViewModel cleared")
    }

    // Where the user manages the current subscription, depending on the store it was bought in
    suspend fun getManagePlanDestination(): String {
        val state: SubscriptionState? = q_2.u(SubscriptionStateManager.getInstance().subscriptionState)
        // An empty string means no destination, both when no state is available yet and when the
        // subscription is not active.
        if (state == null) {
            return ""
        }
        if (state is ActiveSubscription) {
            return when (state.platform) {
                Platform.Google -> "android-plan"
                Platform.Web -> "https://dashboard.photoapp.example/change-plan"
                Platform.Apple -> "https://apps.apple.com/account/subscriptions"
                // Unknown falls back to the same value as Google.
                Platform.Unknown -> "android-plan"
            }
        }

        return ""
    }

    fun forceStop() {
        // If connectJob is null nothing happens. Cancelling with a CancellationException ends the
        // job as cancelled, not failed.
        centrifugeManager.connectJob?.cancel(CancellationException("force stop by user"))
    }

    /** Whether the camera worker (unique work camera_worker_manager) is running, as MainActivity last reported it. */
    val workRunning = MutableStateFlow(false)

    /** The camera the worker reports on EventBus (MainActivity): DeviceInfoFound, or DeviceInfoUnknown when none. */
    val deviceState = MutableStateFlow<app.navigation.ViewState>(app.navigation.DeviceInfoUnknown.INSTANCE)

    /** The objects on the camera's card, as the worker last listed them. */
    val objectList = MutableStateFlow<List<*>>(emptyList<Any>())

    /**
     * MainActivity's observer of the camera worker's WorkManager state: only a list of exactly one
     * entry is acted on, and whether that work is running is stored on Dispatchers.IO.
     */
    fun onStateChanged(state: List<WorkInfo>) {
        if (state.size == 1) {
            val isRunning = state[0].state == WorkInfo.State.RUNNING
            viewModelScope.launch(Dispatchers.IO) {
                updateWorkRunning(isRunning)
            }
        }
    }

    suspend fun updateWorkRunning(isRunning: Boolean) {
        workRunning.emit(isRunning)
    }

    /**
     * The session detail route's entry and exit: while a session is open ([isOnSessionDetail]) the
     * app keeps its id ([App.currentValue]) and the real-time connection follows its gallery
     * (channel `socket_gallery_<id>`: GalleryConnectJob, once connected); on leaving, both stop.
     * Leaving (no [sessionId]) also clears the onboarding checklist's route and session, and drops
     * the album's upload step, which only the detail's top bar shows: the checklist's next step is
     * worked out again (its check runs on DefaultSignal).
     */
    fun onSessionRouteChanged(app: App, sessionId: String?, isOnSessionDetail: Boolean) {
        if (sessionId == null) (actionChannel as? ChecklistHelper)?.run {
            currentRoute.value = null
            pendingSessionId.value = null
            if (dialogState.value is AlbumMobileUploadState) {
                dialogStateHolder.clearCurrentDialog()
                updateDialogState(DefaultSignal)
            }
        }
        app.currentValue = if (isOnSessionDetail) sessionId.orEmpty() else ""
        val manager = centrifugeManager
        if (isOnSessionDetail && !sessionId.isNullOrBlank()) {
            CentrifugeManager.runWhenConnected(manager) {
                manager.connectJob = BuildersKt.launch(manager, Dispatchers.IO, 0, GalleryConnectJob(manager, sessionId, null), 2)
            }
        } else {
            manager.connectJob?.cancel(CancellationException("left the session detail"))
        }
    }

    /**
     * Leaving the gallery preview for another page (MainNavigationBranch): the live gallery channel
     * the preview follows (EventSendAction) stops; the preview starts it again when it shows.
     */
    fun onNavigateAway() {
        centrifugeManager.connectJob?.cancel(CancellationException("left the photo preview"))
    }

    /** The session's layout (its gallery's settings: album branding, sizes, privacy) from the session detail. */
    fun navigateToLayout(sessionId: String, navController: NavController) {
        navController.navigate("session_detail/$sessionId/session_settings")
    }
}
