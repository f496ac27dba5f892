/*
 * Builds the subscription plans screen's state. Seven sources combine into one list held eagerly
 * in uiState, starting from EmptyPlanState: a refresh trigger, a processing flag, the available
 * plans from the camera event controller, and four mutable states for plan, billing, promo code
 * and trial. Init also launches repository, user and RevenueCat flows in viewModelScope on the IO
 * dispatcher. Handlers built with this view model receive their values, while failures go to
 * PlanErrorHandler, reset planState or are dropped. One-shot plan actions pass through a buffered
 * channel to the action flow.
 */
@file:Suppress("UNCHECKED_CAST")

package com.torneto.quickfire.ui.screen.main_page.settings.plans

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.crypto.provider.MembershipRepository
import app.camera.CameraEventController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.subscription2.LoadingPlan
import app.subscription2.NoMembership
import app.subscription2.UnknownStorage
import repository.SubscriptionRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import app.billing.RevenueCatSubscriptionManager
import services.ScreenTracker
import services.SubscriptionManager
import app.subscription.EmptyPlanState
import app.subscription.PlanActionType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.subscription.CloudStorageStateUpdater
import app.subscription.MembershipStateUpdater
import app.subscription.PlanErrorHandler
import app.subscription.PlatformStateLogger
import app.subscription.SubscriptionStateUpdater
import app.subscription.SyncRemoteConfigCoroutine
import kotlinx.coroutines.CoroutineScope
import tracking.currentSession
import tracking.newActionTracker

class SubscriptionPlanViewModel(
    subscriptionRepository: SubscriptionRepository,
    pref: CameraEventController,
    userRepository: UserRepositoryImpl,
    subscriptionSource: MembershipRepository,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    /**
     * Tracker from newActionTracker, labelled with this class's name.
     */
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "SubscriptionPlanViewModel")
    /**
     * Starts at LoadingPlan and returns to it when the stored subscription flow fails.
     */
    @JvmField
    val planState: MutableStateFlow<Any?>
    @JvmField
    val billingState: MutableStateFlow<Any?>
    /**
     * The RevenueCat singleton; init casts it back to RevenueCatSubscriptionManager to collect its
     * events.
     */
    val subscription: SubscriptionManager
    @JvmField
    val promoCode: MutableStateFlow<String?>
    @JvmField
    val trialState: MutableStateFlow<Any?>
    val uiState: StateFlow<Any?>

    init {
        currentSession()
        // A shared flow with no replay holds no value, and combine emits nothing until every
        // source has emitted once, so onStart supplies the first Unit. Each later emission into
        // refreshEvents re-runs the combine.
        val refreshEvents = MutableSharedFlow<Unit>()
        val refreshTrigger = refreshEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit(Unit) }
        val isProcessing = MutableStateFlow(false)
        // Eagerly with emptyList() gives combine a plans value at once, before the sessions have
        // produced anything.
        val plans = pref.observeAvailableEvents().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        planState = MutableStateFlow(LoadingPlan.INSTANCE)
        billingState = MutableStateFlow(UnknownStorage.INSTANCE)
        subscription = RevenueCatSubscriptionManager.getInstance()
        promoCode = MutableStateFlow(null)
        trialState = MutableStateFlow(NoMembership.INSTANCE)
        // Each emission is the seven latest values as a list, in source order: trigger, processing
        // flag, plans, plan, billing, promo code, trial. Eagerly keeps it running for the scope's
        // life, so the screen reads a current value even before it collects.
        uiState = combine(
            refreshTrigger,
            isProcessing,
            plans,
            planState,
            billingState,
            promoCode,
            trialState
        ) { args ->
            args.toList()
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyPlanState.instance)

        // planState follows the stored subscription (SubscriptionStateUpdater). On error this flow
        // ends and planState falls back to LoadingPlan.
        subscriptionRepository.observeSubscription()
            .onEach(SubscriptionStateUpdater(this, null) as suspend (Any?) -> Unit)
            .catch { planState.value = LoadingPlan.INSTANCE }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Collected for as long as viewModelScope lives; on failure, catch ends it quietly without
        // touching any state.
        subscriptionRepository.observeSubscriptionStatus()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Each gallery value goes to CloudStorageStateUpdater. PlanErrorHandler is shared by three
        // flows here, each built with 0, 1 or 2, and this flow gets 1.
        userRepository.loadGallery()
            .onEach(CloudStorageStateUpdater(this, null) as suspend (Any?) -> Unit)
            .catch(PlanErrorHandler(this, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        userRepository.loadStorage()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        (subscription as RevenueCatSubscriptionManager).events
            .onEach(PlatformStateLogger(this, null) as suspend (Any?) -> Unit)
            .catch(PlanErrorHandler(this, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Runs on Dispatchers.IO so the RevenueCat sign-in never blocks the main thread.
        viewModelScope.launch(Dispatchers.IO, block = SyncRemoteConfigCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // Membership status values go to MembershipStateUpdater, and failures go to
        // PlanErrorHandler built with 0.
        subscriptionSource.observeStatus()
            .onEach(MembershipStateUpdater(this, null) as suspend (Any?) -> Unit)
            .catch(PlanErrorHandler(this, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        subscriptionSource.observeEvents()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The screen's one-shot plan actions, each delivered once; [app.subscription.PlanActionHandler] carries them out. */
    private val actions = Channel<PlanActionType>(Channel.BUFFERED)

    /** The actions [handleAction] sends. */
    val action: Flow<PlanActionType> = actions.receiveAsFlow()

    /** Sends [action] to the screen. */
    fun handleAction(action: PlanActionType) {
        // trySend never suspends, so UI code can call this directly. The buffered channel queues
        // actions until the screen collects them, and receiveAsFlow hands each one to only one
        // collector.
        actions.trySend(action)
    }
}
