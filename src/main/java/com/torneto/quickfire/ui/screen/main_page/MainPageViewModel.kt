package com.torneto.quickfire.ui.screen.main_page

import analytics.MixpanelInstance
import analytics.newActionTracker
import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.camera.CameraEventController
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import crypto.CryptoProvider
import app.camera.connect.q_2
import app.billing.ActionChannel
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.billing.PreferenceStore
import app.billing.StorageState
import data.SubscriptionStateManager
import data.SubscriptionStateProvider
import app.billing.SyncUseCase
import flowhandlers.FlowHandler
import flows.CombinedStateFlow
import flows.PairCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lr.c_2
import main.FlowEventHandler
import app.subscription2.NoMembership
import mainpage.CombinedStorageMapper
import mainpage.MainPageEventHandler
import mainpage.MainPageFlowCollector
import mainpage.MainPageInitialState
import mainpage.MainPageLoadJob
import mainpage.MainPageProviderEventMapper
import mainpage.MainPageStartupJob
import mainpage.MainPageSyncJob
import mainpage.PrinterEventMapper
import mainpage.RefreshStartEmitter
import app.sessiondetail.RouteEvent
import mainpage.SearchQueryTransform
import mainpage.SubscriptionEventMapper
import mainpage.SubscriptionStatusMapper
import mainpage.UserEventMapper
import os.b0_2
import os.z_2
import app.login.IdleState
import app.subscription2.PlanState
import app.subscription2.LoadingPlan
import app.subscription2.PaywallConfig
import app.subscription2.CloudStorageState
import app.subscription2.UnknownStorage
import app.printer.CentrifugeManager
import repository.CameraEventSource
import repository.SubscriptionRepository
import repository.UserDataSource
import repository.UserRepository
import screens.ViewModelFlowHandler
import app.billing.RevenueCatSubscriptionManager
import app.mediator.UpdatableMediator
import app.navigation.DeviceInfoUnknown
import app.navigation.ViewState
import app.sessiondetail.DismissedThresholdCollector
import app.sessiondetail.MainPageCollector
import app.sessiondetail.NavigationAction
import app.sessiondetail.StateMarker
import app.sessiondetail.lastShownTime
import app.billing.EventMarker
import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds the main page's session list, search, storage and subscription state, and starts the
 * background collectors. All of them live in viewModelScope and end when it is cleared.
 */
class MainPageViewModel internal constructor(
    cameraController: CameraEventController,
    userRepository: UserRepository,
    syncUseCase: SyncUseCase,
    preferenceStore: PreferenceStore,
    subscriptionRepository: SubscriptionRepository,
    storageManager: StorageState,
    cryptoProvider: CryptoProvider,
    checklistViewModel: ChecklistViewModel,
    actionChannel: ActionChannel,
    mixpanel: MixpanelInstance
) : BaseViewModel() {

    val cameraController: CameraEventSource = cameraController
    val userRepository: UserDataSource = userRepository
    val syncUseCase: SyncUseCase = syncUseCase
    val preferenceStore: PreferenceStore = preferenceStore
    val storageManager: StorageState = storageManager
    val actionChannel: ActionChannel = actionChannel
    val mixPanelVM: MixPanelVM = mixpanel.newActionTracker("MainPageViewModel")
    val errorLogger: ErrorLogger = newErrorLogger()
    val refreshEvents = MutableSharedFlow<Unit>()
    val isLoading: MutableStateFlow<Boolean>
    val searchQuery: MutableStateFlow<String>
    val isRefreshing: MutableStateFlow<Boolean>
    val feedbackState: MutableStateFlow<IdleState>
    val membershipState: MutableStateFlow<PaywallConfig>
    val cloudStorageState: MutableStateFlow<CloudStorageState>
    val subscriptionStateProvider: SubscriptionStateProvider
    val selectedSession: MutableStateFlow<Any?>
    val pendingAction: MutableStateFlow<Any?>
    val pendingDialog: MutableStateFlow<Any?>
    val planState: MutableStateFlow<PlanState>
    /** [planState], under the name the subscription step (SubscriptionEventMapper) sets it by. */
    @JvmField val subscriptionPlanState: MutableStateFlow<PlanState>
    val uiState: StateFlow<Any>

    init {
        // refreshEvents has no replay or buffer, so a refresh emitted while nothing is collecting
        // is dropped.
        val refreshTrigger = refreshEvents.shareIn(viewModelScope, c_2.x0)
        val refreshFlow = z_2(RefreshStartEmitter(null), refreshTrigger)
        isLoading = MutableStateFlow(false)
        // uiState sees an empty list until the camera controller's first emission.
        val sessions = cameraController.observeSessions()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.x0, emptyList())
        searchQuery = MutableStateFlow("")
        // searchResults stays null until the first transformed result arrives.
        val searchResults = q_2.W(searchQuery, SearchQueryTransform(1, this, null))
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.x0, null)
        // A failed user sync is logged, as MainPageLoadJob logs the same sync's failure: uncaught,
        // it would fail uiState's sharing coroutine and crash the app.
        val currentUser = userRepository.observeCurrentUser().flowOn(Dispatchers.IO)
            .catch { Log.e("MainPageViewModel", "currentUser: ${it.message}", it) }
        isRefreshing = MutableStateFlow(false)
        feedbackState = MutableStateFlow(IdleState.Hidden)
        membershipState = MutableStateFlow(NoMembership.INSTANCE)
        CentrifugeManager.getInstance()
        cloudStorageState = MutableStateFlow(UnknownStorage.INSTANCE)
        subscriptionStateProvider = SubscriptionStateManager.getInstance()
        selectedSession = MutableStateFlow(null)
        // selectedSession starts at null and always has a value, so the pair is produced as soon
        // as currentUser emits.
        val userWithSession = combine(currentUser, selectedSession, PairCombiner(2, null))
        val storageFlow = q_2.w(CombinedStorageMapper(this, null), userWithSession)
            .flowOn(Dispatchers.IO)
        pendingAction = MutableStateFlow(null)
        pendingDialog = MutableStateFlow(null)
        planState = MutableStateFlow(LoadingPlan.INSTANCE)
        subscriptionPlanState = planState
        val actions = actionChannel.events
        val flows = arrayOf<Flow<*>>(
            refreshFlow,
            isLoading,
            sessions,
            searchResults,
            currentUser,
            isRefreshing,
            feedbackState,
            storageFlow,
            cloudStorageState,
            planState,
            subscriptionStateProvider.subscriptionState,
            actions
        )
        // The ViewModel itself is handed to CombinedStateFlow together with the twelve inputs
        // above.
        uiState = CombinedStateFlow(1, flows, this)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.x0, MainPageInitialState)
        MutableSharedFlow<Unit>()
    }

    /**
     * Declared after the first init and before the second, which reads it. Moving it below that
     * block would make the read see an unassigned value.
     */
    val printerEvents = CentrifugeManager.getInstance().printerEvents

    init {
        viewModelScope.launch(Dispatchers.IO, block = MainPageStartupJob(this, null))
        // flowOn is applied before b0_2 here, so only the mapped printer events move to IO.
        // FlowEventHandler's part runs in viewModelScope's context, unlike the collectors below,
        // where flowOn comes after b0_2.
        b0_2(q_2.N(PrinterEventMapper(this, null), printerEvents).flowOn(Dispatchers.IO), FlowEventHandler(2, null))
            .launchIn(viewModelScope)
        val subscriptionEvents = q_2.N(SubscriptionEventMapper(this, null), subscriptionRepository.observeSubscription())
        b0_2(subscriptionEvents, ViewModelFlowHandler(this, null, 1))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        b0_2(subscriptionRepository.observeEntitlements(), FlowEventHandler(3, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        val accountEvents = q_2.N(UserEventMapper(this, null), userRepository.observeAccountEvents())
        b0_2(accountEvents, MainPageFlowCollector(2, this, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        b0_2(userRepository.observeSyncEvents(), FlowEventHandler(4, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        val statusUpdates = q_2.N(SubscriptionStatusMapper(this, null), subscriptionStateProvider.statusUpdates)
        b0_2(statusUpdates, MainPageFlowCollector(0, this, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // The load and sync jobs are launched independently. Neither waits for the other or for
        // the startup job.
        viewModelScope.launch(Dispatchers.IO, block = MainPageLoadJob(this, null))
        viewModelScope.launch(Dispatchers.IO, block = MainPageSyncJob(this, null))
        val providerEvents = q_2.N(MainPageProviderEventMapper(this, null), cryptoProvider.events())
        b0_2(providerEvents, MainPageFlowCollector(1, this, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Only the failures source is moved to IO. The handler added by b0_2 runs in
        // viewModelScope's context.
        b0_2(cryptoProvider.failures().flowOn(Dispatchers.IO), FlowHandler(7, null))
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        Log.d("MainPageViewModel", "MainPageViewModel cleared")
    }

    /**
     * Each event gets its own coroutine on viewModelScope's main dispatcher. If a handler
     * suspends, a later event can start before it finishes.
     */
    fun onEvent(event: RouteEvent) {
        viewModelScope.launch(block = MainPageEventHandler(event, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    // The names that the main page's router (MainPageEventHandler, app.sessiondetail's
    // MainPageActionHandler) and its steps use.

    /** [mixPanelVM], which the router's navigations and the steps' actions are tracked with. */
    @JvmField val logger: MixPanelVM = mixPanelVM
    @JvmField val eventSender: MixPanelVM = mixPanelVM
    @JvmField val analytics: MixPanelVM = mixPanelVM
    val mixPanel: MixPanelVM get() = mixPanelVM

    /** [syncUseCase], the session list's mediator, which the router's refreshes run. */
    @JvmField val updatableMediator: UpdatableMediator = syncUseCase

    /** [cameraController], whose deletion the main page's delete step calls. */
    val eventController: CameraEventController = cameraController

    /** The onboarding checklist ([actionChannel]), whose dialog and route the router's steps set. */
    @JvmField val checklistHelper: ActionChannel = actionChannel
    val stateManager: ActionChannel get() = actionChannel

    /** The app's preferences, where the storage warnings' dismissals are kept. */
    val preferencesManager: PreferenceStore get() = preferenceStore
    val thresholdRepository: PreferenceStore get() = preferenceStore

    /** The RevenueCat manager, whose store of the subscription (platformFlow) decides where it is managed. */
    val subscriptionManager: EventMarker = RevenueCatSubscriptionManager.getInstance()

    /** The camera the main view model reports (DeviceInfoFound), as the router keeps it for the home's camera status. */
    @JvmField val deviceInfo = MutableStateFlow<ViewState>(DeviceInfoUnknown.INSTANCE)

    /** The id of the session picked on the home page (SelectedSession), "" for none: the one the delete step deletes. */
    @JvmField val _stringState = MutableStateFlow("")
    val sessionId: StateFlow<String> get() = _stringState

    /** A flag that ToggleFilterAction turns off; nothing else reads it. */
    @JvmField val flagFlow = MutableStateFlow(true)

    /** The storage-warning level the user dismissed and when the full-storage warning was, as stored. */
    @JvmField val dismissedThreshold = MutableStateFlow<Int?>(null)
    @JvmField val lastShownTime = MutableStateFlow<Instant?>(null)

    /** One-shot navigation for the home screen, each delivered once. */
    private val navigationChannel = Channel<NavigationAction>(Channel.UNLIMITED)
    val navigation: Flow<NavigationAction> = navigationChannel.receiveAsFlow()

    /** Sends the home screen to [destination]. */
    fun navigate(destination: NavigationAction) {
        navigationChannel.trySend(destination)
    }

    /** [navigate], under the name the router's steps send by. */
    fun sendEvent(destination: NavigationAction) = navigate(destination)

    /** [navigate], under the name the subscription steps send by. */
    fun onEvent(destination: NavigationAction) = navigate(destination)

    /** [isLoading] under the marker the delete step sets it by. */
    fun updateUiState(marker: StateMarker, value: Boolean) {
        if (marker === StateMarker.LOADING) isLoading.value = value
    }

    /** Shows the home screen a message ([pendingDialog]: its title and text) until it is closed. */
    fun showDialog(title: String, message: String) {
        pendingDialog.value = title to message
    }

    fun getString(id: Int): String = preferenceStore.app.getString(id)

    init {
        // The stored storage-warning values follow the app's preferences.
        viewModelScope.launch(Dispatchers.IO) { DismissedThresholdCollector(this@MainPageViewModel).run() }
        viewModelScope.launch(Dispatchers.IO) { thresholdRepository.lastShownTime.collect(MainPageCollector(this@MainPageViewModel, 0)) }
    }
}
