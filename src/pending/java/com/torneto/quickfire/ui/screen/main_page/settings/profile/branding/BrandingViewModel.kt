package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.sync2.SubscriptionSource
import branding.BrandingInitialState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.subscription2.NoMembership
import repository.BrandingHolder
import repository.BrandingRepository
import repository.UserRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import app.billing.RevenueCatSubscriptionManager
import services.ScreenTracker
import services.SubscriptionManager
import tracking.currentSession
import tracking.newActionTracker

/**
 * Branding list screen state built from stored profiles, name validation, the selected branding
 * and membership status.
 */
class BrandingViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    brandingHolder: BrandingHolder,
    subscriptionSource: SubscriptionSource,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    val brandingRepository: BrandingRepository = brandingHolder
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "HiltViewModel")
    val userSession: AppSession = currentSession()
    val eventChannel = MutableSharedFlow<Unit>()
    val isSaving: MutableStateFlow<Boolean>
    val brandName: MutableStateFlow<String>
    val subscription: SubscriptionManager
    val selectedBranding: MutableStateFlow<Any?>
    val membershipState: MutableStateFlow<Any?>
    val uiState: StateFlow<Any?>

    init {
        // eventChannel keeps no replay. onStart emits one Unit so combine can start, and each
        // later emit on eventChannel re-runs it.
        val refreshTrigger = eventChannel.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit(Unit) }
        isSaving = MutableStateFlow(false)
        val brandings = brandingHolder.observeBrandingProfiles().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        brandName = MutableStateFlow("")
        // No blank filter here, so the initial empty name is validated too. flatMapLatest cancels
        // the check for a superseded name.
        val nameCheck = brandName.flatMapLatest { name ->
            brandingRepository.validateName(name)
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val userFlow = userRepository.mapFlow().flowOn(Dispatchers.IO)
        subscription = RevenueCatSubscriptionManager.getInstance()
        selectedBranding = MutableStateFlow(null)
        // mapLatest passes the pair on unchanged. A new pair cancels any block still running for
        // the previous one.
        val selection = combine(userFlow, selectedBranding) { user, selected ->
            user to selected
        }.mapLatest { state ->
            state
        }.flowOn(Dispatchers.IO)
        membershipState = MutableStateFlow(NoMembership)
        // selection is not a StateFlow. uiState therefore stays BrandingInitialState until
        // userFlow has emitted at least once.
        uiState = combine(
            refreshTrigger,
            isSaving,
            brandings,
            selection,
            membershipState,
            nameCheck
        ) { args ->
            args.toList()
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, BrandingInitialState)

        viewModelScope.launch(Dispatchers.IO) {
            brandingRepository.refresh()
        }
        (subscription as RevenueCatSubscriptionManager).stateUpdates
            .onEach { membershipState.value = it }
            .catch { membershipState.value = NoMembership }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        subscriptionSource.observeStatus()
            .onEach { membershipState.value = it }
            .catch { membershipState.value = NoMembership }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Collected only for side effects. The empty catch keeps a failure from reaching the
        // scope's exception handler.
        subscriptionSource.observeEvents()
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
        brandingHolder.observeBrandingChanges()
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
    }
}
