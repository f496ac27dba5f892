package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.CustomerSubscription
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.billing.RevenueCatSubscriptionManager
import data.SubscriptionState
import app.branding.AlbumSelection
import app.branding.BrandingAction
import app.branding.BrandingAlbum
import app.branding.BrandingAlbumEventHandler
import app.branding.BrandingAlbumFlowCollector
import app.branding.BrandingAlbumRefreshCoroutine
import app.branding.MembershipStatusUpdater
import app.branding.NoAlbumSelection
import app.branding.SimpleSettingsEvent
import app.branding.ToggleState
import app.camera.CameraEventController
import app.crypto.provider.MembershipRepository
import app.event.EventUI
import app.subscription2.NoMembership
import app.subscription2.PaywallConfig
import app.sync2.AppRepository
import app.sync2.UserRepositoryImpl
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import tracking.currentSession
import tracking.newActionTracker

/**
 * A session's branding (route album_detail/{albumId}/album_settings/branding): which branding
 * profile its gallery shows, and whether the profile and the app's own branding show, saved with
 * UpdateBrandingAlbumAction (PUT event-settings/branding).
 */
class BrandingAlbumViewModel @Inject constructor(
    membershipRepository: MembershipRepository,
    brandingRepository: AppRepository,
    eventRepository: CameraEventController,
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    /** [repository] under the name the session flows read it by. */
    @JvmField
    val eventRepository: CameraEventController = eventRepository
    /** The branding profiles and the session's branding update. */
    @JvmField
    val albumRepository: AppRepository = brandingRepository
    @JvmField
    val userRepository: UserRepositoryImpl = userRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "BrandingAlbumViewModel")
    @JvmField
    val formState: ErrorLogger = currentSession()
    @JvmField
    val subscriptionManager: Any = RevenueCatSubscriptionManager.getInstance()
    /** The session's id, set by the route (SetAlbumIdAction). */
    @JvmField
    val searchText = MutableStateFlow("")
    /** [searchText] under the name the update step reads it by. */
    @JvmField
    val albumQuery: MutableStateFlow<String> = searchText
    /** The branding profile chosen for the session: none chosen yet, the default one, or one by id. */
    @JvmField
    val layout = MutableStateFlow<AlbumSelection>(NoAlbumSelection.INSTANCE)
    /** Whether the profile shows on the session's gallery; IDLE until the session's setting is read. */
    @JvmField
    val status = MutableStateFlow(ToggleState.IDLE)
    /** Whether the app's own branding shows on the session's gallery; IDLE until the session's setting is read. */
    @JvmField
    val upload = MutableStateFlow(ToggleState.IDLE)
    /** True while an update runs. */
    @JvmField
    val busy = MutableStateFlow(false)
    @JvmField
    val membership = MutableStateFlow<PaywallConfig?>(NoMembership.INSTANCE)
    /** The store subscription's state, when one is reported. */
    @JvmField
    val selectedPhoto = MutableStateFlow<SubscriptionState?>(null)

    /** The stored session under [searchText]. */
    val actions: Flow<Any?> = searchText.transformLatest { id ->
        BrandingAlbumFlowCollector(0, this@BrandingAlbumViewModel).createAndRun(this, id)
    }.flowOn(Dispatchers.IO)

    /** The screen's state; null until the session is stored. */
    val uiState: StateFlow<BrandingAlbum?> = combine(
        combine(albumRepository.observeUser(), actions, layout) { profiles, album, selection -> Triple(profiles, album, selection) },
        status, upload, busy, membership
    ) { (profiles, album, selection), profileShown, brandingShown, isBusy, membershipInfo ->
        (album as EventUI?)?.let {
            val manager = subscriptionManager as RevenueCatSubscriptionManager
            BrandingAlbum(
                null, isBusy, ArrayList(profiles as List<*>), selection, it,
                manager.currentSubscription ?: CustomerSubscription(1, 0L, null, null, null, false),
                (selection as? app.branding.ActiveAlbum)?.id, !manager.isSubscriptionInactive(), membershipInfo,
                profileShown == ToggleState.TRUE, brandingShown == ToggleState.TRUE
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: navigation, the end of an update. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    init {
        // The session's branding sets the toggles and the chosen profile once it is read.
        viewModelScope.launch(Dispatchers.IO) { BrandingAlbumRefreshCoroutine(this@BrandingAlbumViewModel).invoke(this) }
        @Suppress("UNCHECKED_CAST")
        membershipRepository.observeStatus()
            .onEach(MembershipStatusUpdater(this, null) as suspend (Any?) -> Unit)
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        onEvent(SimpleSettingsEvent.load)
    }

    /** Sends [effect] to the screen. */
    fun emit(effect: Any) {
        effects.trySend(effect)
    }

    /** Called with each branding-profile list the sync stores; the list reaches the state from the store. */
    fun onAlbumEvent(event: Any?) = Unit

    /** Handles one screen action with [BrandingAlbumEventHandler]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: BrandingAction) {
        viewModelScope.launch(block = BrandingAlbumEventHandler(event, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
