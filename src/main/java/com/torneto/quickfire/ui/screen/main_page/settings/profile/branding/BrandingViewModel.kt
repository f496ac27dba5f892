/*
 * Drives the branding list screen. Six sources combine through screenState into
 * BrandingScreenState, held eagerly from BrandingInitialState: a refresh trigger fed by
 * eventChannel, the saving flag, the stored branding profiles, the user paired with the selected
 * branding, the membership state and the validated name. Init refreshes the repository, collects
 * RevenueCat events into membershipState and passes membership status to MembershipStatusMapper;
 * if either fails, membershipState falls back to NoMembership. Screen events launch
 * HandleBrandingActionCoroutine, effects reach the screen once each through a buffered channel,
 * and several public fields are second names for the same flows.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.crypto.provider.MembershipRepository
import branding.BrandingInitialState
import javax.inject.Inject
import app.branding2.BrandingEvent2
import app.branding2.BrandingScreenState
import app.branding2.HandleBrandingActionCoroutine
import app.branding2.MembershipStatusMapper
import app.subscription2.BrandingProfileUI
import app.subscription2.PaywallConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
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

class BrandingViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    brandingHolder: BrandingHolder,
    subscriptionSource: MembershipRepository,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    @JvmField
    val brandingRepository: BrandingRepository = brandingHolder
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "HiltViewModel")
    @JvmField
    val userSession: AppSession = currentSession()
    /**
     * A shared flow with no replay; anything emitted into it re-runs the screen state's combine.
     */
    @JvmField
    val eventChannel = MutableSharedFlow<Any>()
    val isSaving: MutableStateFlow<Boolean>
    @JvmField
    val brandName: MutableStateFlow<String>
    @JvmField
    val subscription: SubscriptionManager
    val selectedBranding: MutableStateFlow<Any?>
    val membershipState: MutableStateFlow<Any?>
    val uiState: StateFlow<Any?>

    init {
        // onStart gives combine a first value, since the shared flow holds none.
        val refreshTrigger = eventChannel.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit(Unit) }
        isSaving = MutableStateFlow(false)
        // Eagerly with emptyList gives combine a value before the repository emits.
        val brandings = brandingHolder.observeBrandingProfiles().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        brandName = MutableStateFlow("")
        // Each new name cancels the validation of the one before. The held value starts null, so
        // the chosen profile is null until a name has been validated.
        val nameCheck = brandName.flatMapLatest { name ->
            brandingRepository.validateName(name)
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // This is not turned into a state flow, so selection, and with it uiState, emits nothing
        // until the user repository's first value. Until then readers see BrandingInitialState.
        val userFlow = userRepository.mapFlow().flowOn(Dispatchers.IO)
        subscription = RevenueCatSubscriptionManager.getInstance()
        selectedBranding = MutableStateFlow(null)
        val selection = combine(userFlow, selectedBranding) { user, selected ->
            user to selected
        }.mapLatest { state ->
            state
        }.flowOn(Dispatchers.IO)
        // Starts at NoMembership. screenState keeps this value only when it is a PaywallConfig, so
        // NoMembership gives a null paywall.
        membershipState = MutableStateFlow<Any?>(NoMembership.INSTANCE)
        // screenState reads indexes 1, 2, 4 and 5; the trigger and the user selection only cause
        // it to be rebuilt.
        uiState = combine(
            refreshTrigger,
            isSaving,
            brandings,
            selection,
            membershipState,
            nameCheck
        ) { args ->
            screenState(args)
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, BrandingInitialState)

        // Refreshes the branding repository once at creation, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            brandingRepository.refresh()
        }
        (subscription as RevenueCatSubscriptionManager).events
            .onEach { membershipState.value = it }
            .catch { membershipState.value = NoMembership.INSTANCE }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Status values go to MembershipStatusMapper. A failure sets membershipState back to
        // NoMembership and ends this collection.
        subscriptionSource.observeStatus()
            .onEach(MembershipStatusMapper(this, null) as suspend (Any?) -> Unit)
            .catch { membershipState.value = NoMembership.INSTANCE }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // catch sits after flowOn and still covers the whole upstream; a failure ends the
        // collection silently.
        subscriptionSource.observeEvents()
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
        brandingHolder.observeBrandingChanges()
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
    }

    /** [isSaving] under the name the list's steps set it by. */
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = isSaving
    /** [membershipState] under the name the membership steps write it by. */
    @JvmField
    val navigationTarget: MutableStateFlow<Any?> = membershipState
    /** The store subscription's state, or the failure the subscription flow reported. */
    @JvmField
    val selectedBrand = MutableStateFlow<Any?>(null)
    /** [userSession] under the name the failure steps log by. */
    @JvmField
    val job: AppSession = userSession

    /** Sets the loading flag. */
    fun setLoading(loading: Boolean) {
        // isLoading is the same flow, so writing isSaving changes it too, and uiState rebuilds
        // with the new flag.
        isSaving.value = loading
    }

    /**
     * The list screen's state from the combined sources, in their order: the refresh trigger, the
     * saving flag, the stored profiles, the user with the chosen id, the membership and the chosen
     * profile.
     */
    private fun screenState(args: Array<Any?>) = BrandingScreenState(
        null, args[1] as Boolean, ArrayList(args[2] as List<*>), args[5] as BrandingProfileUI?,
        !(subscription as RevenueCatSubscriptionManager).isSubscriptionInactive(), args[4] as? PaywallConfig
    )

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: navigation, the end of a save, errors. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(effect: Any) {
        // trySend does not suspend; effects queue in the buffer until collected, and each one
        // reaches a single collector.
        effects.trySend(effect)
    }

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) = emit(effect)

    /** Handles one screen event with [HandleBrandingActionCoroutine]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: BrandingEvent2) {
        // No dispatcher is given, so the handler starts on viewModelScope's default, the main
        // thread, unlike the IO launches elsewhere in this file.
        viewModelScope.launch(block = HandleBrandingActionCoroutine(event, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
