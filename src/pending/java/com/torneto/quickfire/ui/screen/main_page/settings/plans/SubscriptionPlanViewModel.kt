package com.torneto.quickfire.ui.screen.main_page.settings.plans

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.sync2.SubscriptionSource
import app.camera.CameraEventController
import kotlinx.coroutines.Dispatchers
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
import tracking.currentSession
import tracking.newActionTracker

/**
 * Builds one plan-screen state from settings, billing, profile and RevenueCat sources. Each
 * background source writes into its own MutableStateFlow.
 */
class SubscriptionPlanViewModel(
    subscriptionRepository: SubscriptionRepository,
    pref: CameraEventController,
    userRepository: UserRepositoryImpl,
    subscriptionSource: SubscriptionSource,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "SubscriptionPlanViewModel")
    val planState: MutableStateFlow<Any?>
    val billingState: MutableStateFlow<Any?>
    val subscription: SubscriptionManager
    val promoCode: MutableStateFlow<String?>
    val trialState: MutableStateFlow<Any?>
    val uiState: StateFlow<Any?>

    init {
        currentSession()
        val refreshEvents = MutableSharedFlow<Unit>()
        // shareIn keeps no replay, so onStart emits one Unit to let combine start. Each later emit
        // on refreshEvents re-runs the combine with the current values.
        val refreshTrigger = refreshEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit(Unit) }
        val isProcessing = MutableStateFlow(false)
        // Eagerly with emptyList() gives combine a plans value at once, before getSettings has
        // produced anything.
        val plans = pref.getSettings().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        planState = MutableStateFlow(LoadingPlan)
        billingState = MutableStateFlow(UnknownStorage)
        // The casts below read events and are valid only while getInstance returns a
        // RevenueCatSubscriptionManager.
        subscription = RevenueCatSubscriptionManager.getInstance()
        promoCode = MutableStateFlow(null)
        trialState = MutableStateFlow(NoMembership)
        // With seven sources combine uses its array form, so args is in source order. uiState
        // reads EmptyPlanState until every source has a value.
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
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyPlanState)

        // billingState is also written by subscriptionSource.observeStatus below, so the latest
        // emission from either one wins. On error this flow ends and falls back to UnknownStorage.
        subscriptionRepository.observeSubscription()
            .onEach { billingState.value = it }
            .catch { billingState.value = UnknownStorage }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Collected only for its side effects. The empty catch ends just this collection on
        // failure, so the exception never reaches the scope's handler.
        subscriptionRepository.observeSubscriptionStatus()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        userRepository.profileState()
            .onEach { trialState.value = it }
            .catch { trialState.value = NoMembership }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        userRepository.observeProfileUpdates()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        (subscription as RevenueCatSubscriptionManager).events
            .onEach { planState.value = it }
            .catch { planState.value = LoadingPlan }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Runs on Dispatchers.IO so refresh never blocks the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            subscription.refresh()
        }
        subscriptionSource.observeStatus()
            .onEach { billingState.value = it }
            .catch { billingState.value = UnknownStorage }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        subscriptionSource.observeEvents()
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
