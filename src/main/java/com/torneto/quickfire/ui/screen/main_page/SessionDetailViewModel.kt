package com.torneto.quickfire.ui.screen.main_page

import analytics.MixpanelInstance
import analytics.newActionTracker
import app.billing.ActionChannel
import app.billing.ChecklistHelper
import app.billing.EventTimeSync
import app.billing.MixPanelVM
import app.crypto.provider.MembershipRepository
import app.event.EventSetting
import app.event.EventUI
import app.gallery.GalleryUI
import app.billing.RevenueCatSubscriptionManager
import app.sessiondetail.DetailUiEvent
import app.sessiondetail.PremiumStatusCollector
import app.sessiondetail.ListAction
import app.sessiondetail.SessionDetailActionHandler
import app.sessiondetail.SetSelectedSession
import app.constants.EventSubscriptionPlan
import app.subscription2.GalleryPrinterUI
import app.subscription2.NoMembership
import app.subscription2.PaywallConfig
import app.subscription2.PrinterSelectionUI
import app.sync2.SubscriptionRepository
import com.torneto.service.local.entity.MembershipInfoEntity
import app.billing.SubscriptionState
import data.SubscriptionStateManager
import domain.CreateSelectedShareImageRequest
import flows.PairCombiner
import gallerypreview.GalleryEventsOnStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import app.constants.User

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import app.camera.CameraEventController

import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import com.torneto.service.centrifuge.PrinterClient

import app.navigation.DeviceInfoUnknown
import app.navigation.SyncErrorHandler

import app.sync2.ApprovalFilter
import app.sync2.EventSubscriptionRepository
import app.sync2.GalleryPhotoSizeRepository
import app.sync2.MediaRepository
import app.sync2.UserRepositoryImpl

import app.billing.ErrorLogger
import app.billing.EventMarker
import app.billing.GallerySyncUseCase
import app.billing.PreferenceStore
import app.billing.StorageState
import app.billing.SyncUseCase



import events.EventHub

import flows.MappedFlow

import app.shared.GalleryRepository

import handlers.FlowEndHandlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler


import app.sessiondetail.ActiveSubscriptionCollector
import app.sessiondetail.CreateGalleryLinkTracker
import app.sessiondetail.EventLookup
import app.sessiondetail.GalleryEventUpdater
import app.sessiondetail.GalleryReport
import app.sessiondetail.GalleryStatus
import app.sessiondetail.ImageShareErrorHandler
import app.sessiondetail.MembershipStatusHandler
import app.sessiondetail.PrinterListMapper
import app.sessiondetail.ResetDialogState
import app.sessiondetail.SessionDetailLoader
import app.sessiondetail.SessionErrorHandler
import app.sessiondetail.SessionFilterMapper
import app.sessiondetail.SessionRefreshJob
import app.sessiondetail.SessionSyncCollector
import app.sessiondetail.SessionTitleWatcher
import app.sessiondetail.ShareLinkBuilder
import app.sessiondetail.TriggerCountUpdater
import app.sessiondetail.UiState
import app.sessiondetail.UpdateEventSubscription
import app.sessiondetail.UploadStateCollector
import app.sessiondetail.UploadTriggerLogger




import app.util2.ActionCardComponents

class SessionDetailViewModel internal constructor(
    imageRepository: GalleryRepository,
    settingsStore: CameraEventController,
    @JvmField val sessionRepository: GallerySyncUseCase,
    @JvmField val eventRepository: SyncUseCase,
    @JvmField val userRepository: PreferenceStore,
    val userDataRepository: UserRepositoryImpl,
    subscriptionRepository: EventSubscriptionRepository,
    sessionManager: SubscriptionRepository,
    val mediaRepository: MediaRepository,
    photoSizeRepository: GalleryPhotoSizeRepository,
    val storageManager: StorageState,
    val membershipRepository: MembershipRepository,
    checklistViewModel: ChecklistViewModel,
    val accountSource: ActionChannel,
    val analytics: MixpanelInstance
) : BaseViewModel() {

    /**
     * Each of these assignments narrows a constructor parameter to another type, so it compiles
     * only while the parameter's type is a subtype of the property's type.
     */
    @JvmField val imageRepository: GalleryRepository = imageRepository
    @JvmField val settingsStore: CameraEventController = settingsStore
    val subscriptionRepository: EventSubscriptionRepository = subscriptionRepository
    val sessionManager: SubscriptionRepository = sessionManager
    @JvmField val eventStore: GalleryPhotoSizeRepository = photoSizeRepository
    val shareRepository: EventSubscriptionRepository = subscriptionRepository

    val openSearchAction: MixPanelVM
    val errorLogger: ErrorLogger
    val updateEvents: MutableSharedFlow<Any>
    @JvmField val isLoading: MutableStateFlow<Boolean>
    val eventId: MutableStateFlow<String>
    val photoFilter: MutableStateFlow<ApprovalFilter>
    val pendingItems: MutableStateFlow<List<String>>
    val messages: MutableSharedFlow<Any>
    val showHidden: MutableStateFlow<Boolean>
    @JvmField val printerClient: PrinterClient
    val printerQuery: MutableStateFlow<String>
    val printers: StateFlow<List<PrinterSelectionUI>>
    val photos: StateFlow<List<GalleryUI>>
    val selectedIds: MutableStateFlow<Map<String, Int>>
    val selectedPhotos: StateFlow<List<GalleryPrinterUI>>
    val session: StateFlow<EventUI?>
    val uploadStates: Flow<*>
    val subscription: StateFlow<*>
    val hasSubscription: StateFlow<*>
    val showDialog: MutableStateFlow<Boolean>
    val dialogMessage: MutableStateFlow<EventSubscriptionPlan?>
    val triggers: MutableSharedFlow<Any>
    val subscriptionManager: EventMarker
    val shareLink: MutableStateFlow<Any?>
    val shareStatus: MutableStateFlow<PaywallConfig?>
    val accountStatus: StateFlow<*>
    val uiState: StateFlow<UiState>
    val pageIndex: MutableStateFlow<Int>
    val currentPage: MutableStateFlow<Int>

    // The members below are the names the session detail's router (SessionDetailActionHandler),
    // its steps and its route body (SessionDetailRouteBuilder) call; each hands on to the state
    // above that holds what they read or write.

    /** [openSearchAction]: the Mixpanel tracker the steps log by. */
    @JvmField val logger: MixPanelVM

    /** [errorLogger], under the name the failure steps report by. */
    @JvmField val dispatcher: ErrorLogger

    /** [eventId]: the open session's id, as the steps read it. */
    @JvmField val searchQuery: MutableStateFlow<String>

    /** [photoFilter]: the gallery's filter (all, published, unpublished). */
    @JvmField val _filter: MutableStateFlow<ApprovalFilter>

    /** [showHidden]: whether the gallery is in selection mode. */
    @JvmField val isSharing: MutableStateFlow<Boolean>

    /** [pendingItems]: the ids of the selected photos. */
    @JvmField val selection: MutableStateFlow<List<String>>

    /** [pendingItems], as the router reads the selection. */
    @JvmField val selectedImages: StateFlow<List<String>>

    /** [photos]: the session's photos under the current filter. */
    @JvmField val filteredSessions: StateFlow<List<GalleryUI>>

    /** [selectedPhotos]: the selected photos with their print quantities. */
    @JvmField val galleryPrinterData: StateFlow<List<GalleryPrinterUI>>

    /** [printers]: the print client's printers, the selected one marked. */
    @JvmField val printerListState: StateFlow<List<PrinterSelectionUI>>

    /** [printerQuery]: the name of the selected printer. */
    @JvmField val printerName: MutableStateFlow<String>

    /** [selectedIds]: the print quantities by gallery id. */
    @JvmField val sortOrder: MutableStateFlow<Map<String, Int>>

    /** [session]: the open session with its settings. */
    @JvmField val sessionDetailData: StateFlow<EventUI?>

    /** [dialogMessage]: the session's plan (its photo limit and use). */
    @JvmField val pendingUpload: MutableStateFlow<EventSubscriptionPlan?>

    /** [shareLink]: the user's active subscription, or the error that reading it gave. */
    @JvmField val selectedEvent: MutableStateFlow<Any?>

    /** [shareStatus]: the user's membership for the paywall. */
    @JvmField val userState: MutableStateFlow<PaywallConfig?>

    /** [accountSource]: the onboarding checklist helper. */
    @JvmField val settingsSource: ActionChannel = accountSource

    /** The number of photos uploaded so far by the running upload. */
    @JvmField val uploadProgress = MutableStateFlow(0)

    /** [uploadProgress]. */
    @JvmField val _uploadProgress: MutableStateFlow<Int> = uploadProgress

    /** Set once an upload from the phone has ended (done or failed). */
    @JvmField val isUploadDoneFlag = MutableStateFlow(false)

    /** Cleared once an upload from the phone has ended. */
    @JvmField val isUploadCompleted = MutableStateFlow(false)

    /** The user's first-time flag the steps write (SessionFlowCollector). */
    @JvmField val isExporting = MutableStateFlow(false)

    init {
        openSearchAction = analytics.newActionTracker("SessionDetailViewModel")
        errorLogger = ActionCardComponents.errorLogger()
        // With no replay or buffer, emit suspends until every current subscriber takes the value,
        // and a value emitted with no subscribers is dropped.
        updateEvents = MutableSharedFlow()
        // The shared flow keeps its upstream alive for 5 s after the last subscriber leaves, so a
        // quick resubscribe, such as a configuration change, does not restart it. It has no
        // replay, so values emitted while nobody collects are lost.
        val sharedUpdates = updateEvents.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
        val updateSignal = sharedUpdates
            .onSubscription(GalleryEventsOnStart(null))
            .onCompletion(FlowEndHandlers(16, null))
        isLoading = MutableStateFlow(false)
        eventId = MutableStateFlow("")
        photoFilter = MutableStateFlow(ApprovalFilter.ALL)
        pendingItems = MutableStateFlow(emptyList())
        val uploadingState = MutableStateFlow(false)
        val savingState = MutableStateFlow(false)
        messages = MutableSharedFlow()
        showHidden = MutableStateFlow(false)
        val eventHub = EventHub.getInstance()
        printerClient = PrinterClient.getInstance()
        printerQuery = MutableStateFlow("")
        // The printer list starts empty and is recomputed whenever the client list or the query
        // text changes.
        printers = combine(printerClient.getPrinterList(), printerQuery, PrinterListMapper(null) as suspend (List<PrinterClient.Printer>, String) -> List<PrinterSelectionUI>)
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(14, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
        // A change to the filter, the event id or showHidden cancels the previous inner
        // subscription from flatMapLatest before the new one starts.
        photos = combine(photoFilter, eventId, showHidden) { filter, id, selecting -> mapOf("filter" to filter, "sessionID" to id, "isSelectedMode" to selecting) }
            .transformLatest { SessionSyncCollector(1, this@SessionDetailViewModel)(this, it) }.map { it as List<GalleryUI> }
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(12, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
        selectedIds = MutableStateFlow(emptyMap())
        // The selection is recomputed whenever photos, selected ids or pending items change, and
        // it starts empty.
        selectedPhotos = combine(photos, selectedIds, pendingItems, SessionFilterMapper(0, null) as suspend (List<GalleryUI>, Map<String, Int>, List<String>) -> List<GalleryPrinterUI>)
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(13, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
        // WhileSubscribed() with no timeout stops upstream as soon as the last collector leaves,
        // unlike the 5 s grace used elsewhere. It holds null until a session is emitted.
        session = eventId
            .transformLatest { SessionSyncCollector(2, this@SessionDetailViewModel)(this, it) }.map { it as EventUI? }
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(15, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // This stays a cold Flow, not a StateFlow, so every collector runs its own lookup. catch
        // sits before flowOn, so it only handles errors raised upstream of it.
        uploadStates = flow<EventUI> { EventLookup(this@SessionDetailViewModel)(this) }
            .flatMapLatest(UploadStateCollector(this, null) as suspend (EventUI) -> Flow<Any?>)
            .onEach(UploadTriggerLogger(null) as suspend (Any?) -> Unit)
            .catch(SyncErrorHandler(14, null))
            .flowOn(Dispatchers.IO)
        MutableStateFlow(DeviceInfoUnknown.INSTANCE)
        // Eagerly starts collecting at construction and keeps going until viewModelScope is
        // cancelled, so hasSubscription can react before any UI subscribes. It is null until the
        // first subscription arrives.
        subscription = (userDataRepository.observeCurrentUser() as Flow<User?>)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        hasSubscription = subscription
            .transformLatest { SessionSyncCollector(3, this@SessionDetailViewModel)(this, it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        showDialog = MutableStateFlow(false)
        dialogMessage = MutableStateFlow(null)
        triggers = MutableSharedFlow()
        // Until the first mapped value arrives, collectors see a status of all zeros. catch comes
        // before onCompletion, so a handled error still completes normally.
        val galleryStatus = MappedFlow(eventId.transformLatest { SessionSyncCollector(4, this@SessionDetailViewModel)(this, it) }, 10)
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(12, null))
            .onCompletion(SyncErrorHandler(13, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), GalleryStatus(0, 0, 0))
        val galleryReport = MappedFlow(eventId.transformLatest { SessionSyncCollector(5, this@SessionDetailViewModel)(this, it) }, 11)
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(10, null))
            .onCompletion(SyncErrorHandler(11, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), GalleryReport(0, 0, 0, 0, 0, 0, 0))
        subscriptionManager = RevenueCatSubscriptionManager.getInstance()
        shareLink = MutableStateFlow(null)
        val sessionLinks = combine(eventId, shareLink, PairCombiner(5, null))
            .flatMapLatest { flow<Boolean> { PremiumStatusCollector(this@SessionDetailViewModel).collect(this) } }
            .flowOn(Dispatchers.IO)
        shareStatus = MutableStateFlow<PaywallConfig?>(NoMembership.INSTANCE)
        accountStatus = accountSource.dialogState
        val accountDetails = accountSource.isUploadingWebsite
        val accountLimits = accountSource.isUploadingMobile

        // Screen state built from all sources above
        val stateSources = arrayOf<Flow<*>>(
            updateSignal, isLoading, session, photos, uploadingState, savingState, showHidden,
            pendingItems, photoFilter, printers, selectedPhotos, dialogMessage, galleryStatus,
            sessionLinks, shareStatus, shareLink, accountDetails, accountLimits, galleryReport
        )
        // The array order is the order handed to IndexedFlowCombiner. The UiState below is what
        // collectors see until every source has produced a combined value.
        uiState = combine(stateSources.asList(), ::sessionDetailState)
            .onEach(ResetDialogState(this, null) as suspend (UiState) -> Unit)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                UiState(
                    false, "", false, false, null, null, null, null, null, null, null, null, false, null, false,
                    NoMembership.INSTANCE, false, false, 0, null
                )
            )

        // The names the router and its steps read (declared above), set before any flow starts.
        logger = openSearchAction
        dispatcher = errorLogger
        searchQuery = eventId
        _filter = photoFilter
        isSharing = showHidden
        selection = pendingItems
        selectedImages = pendingItems
        filteredSessions = photos
        galleryPrinterData = selectedPhotos
        printerListState = printers
        printerName = printerQuery
        sortOrder = selectedIds
        sessionDetailData = session
        pendingUpload = dialogMessage
        selectedEvent = shareLink
        userState = shareStatus

        // Flows started with launchIn(viewModelScope) run for the ViewModel's lifetime and are
        // cancelled only when that scope is cancelled.
        eventId.transformLatest { SessionSyncCollector(6, this@SessionDetailViewModel)(this, it) }
            .catch(SyncErrorHandler(7, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        eventId.transformLatest { SessionSyncCollector(7, this@SessionDetailViewModel)(this, it) }
            .onEach(UpdateEventSubscription(this, null) as suspend (Any?) -> Unit)
            .catch(SyncErrorHandler(7, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        eventId.transformLatest { SessionSyncCollector(8, this@SessionDetailViewModel)(this, it) }
            .catch(SyncErrorHandler(8, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // catch follows flowOn, so it runs in the collector's context while onEach runs on IO.
        // Each chain on eventHub.events collects the events independently.
        eventHub.events
            .onEach { GalleryEventUpdater(this)(it) }
            .flowOn(Dispatchers.IO)
            .catch(FlowEndHandlers(9, null))
            .launchIn(viewModelScope)
        // The session's counts and report are fetched again after each change of its gallery.
        eventHub.events
            .onEach { triggers.emit(it) }
            .flowOn(Dispatchers.IO)
            .catch(FlowEndHandlers(10, null))
            .launchIn(viewModelScope)
        // triggers has no replay, so a trigger emitted before this collector starts is dropped. A
        // new trigger cancels the work started by the previous one.
        triggers.flatMapLatest(TriggerCountUpdater(this, null) as suspend (Any?) -> Flow<Any?>)
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(5, null))
            .launchIn(viewModelScope)
        SubscriptionStateManager.getInstance().subscriptionState.filterNotNull()
            .onEach(ActiveSubscriptionCollector(this, null) as suspend (SubscriptionState) -> Unit)
            .catch { SessionErrorHandler(0, this@SessionDetailViewModel).handleError(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        userDataRepository.loadStorage()
            .catch(SyncErrorHandler(6, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        membershipRepository.observeStatus()
            .onEach(MembershipStatusHandler(this, null) as suspend (MembershipInfoEntity?) -> Unit)
            .catch { SessionErrorHandler(1, this@SessionDetailViewModel).handleError(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        membershipRepository.observeEvents()
            .flowOn(Dispatchers.IO)
            .catch(FlowEndHandlers(11, null))
            .launchIn(viewModelScope)
        pageIndex = MutableStateFlow(0)
        // currentPage is the same MutableStateFlow instance as pageIndex, not a copy, so a write
        // to either is seen through both.
        currentPage = pageIndex
    }

    /**
     * This suspends until the named flow completes. onCompletion runs on both normal and failed
     * completion, before catch handles the failure.
     */
    suspend fun createSelectedGallery(eventID: String, ids: List<String>) {
        // This cast never fails: the imageRepository property is only ever set from the
        // constructor's GalleryRepository parameter and is merely widened to
        // EventSubscriptionRepository.
        val galleryRepository = imageRepository as GalleryRepository
        ActionCardComponents.namedFlow(
            "createSelectedShareImage",
            CreateSelectedShareImageRequest(galleryRepository, eventID, ids, null)
        )
            .onStart(CreateGalleryLinkTracker(this, eventID, ids, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach(ShareLinkBuilder(this, null) as suspend (Any?) -> Unit)
            .onCompletion { ImageShareErrorHandler(2, this@SessionDetailViewModel, eventID, ids).createWithError(it) }
            .catch { ImageShareErrorHandler(3, this@SessionDetailViewModel, eventID, ids).createWithError(it) }
            .collect()
        // This is logged only when collect returns rather than throws.
        Log.d("SessionDetailViewModel", "createSelectedGallery completed")
    }

    fun logBitmapSize(bitmap: Bitmap, label: String) {
        Log.d("uploadstate", label + ": width=" + bitmap.width + ", height=" + bitmap.height)
    }

    fun handleImageShareError() {
        viewModelScope.launch { ImageShareErrorHandler(3, this@SessionDetailViewModel, eventId.value, pendingItems.value).createWithError(null) }
    }

    fun loadSessionDetail() {
        viewModelScope.launch { SessionDetailLoader(this@SessionDetailViewModel).load() }
    }

    public override fun onCleared() {
        Log.d("SessionDetailViewModel", "SessionDetailViewModel cleared")
    }

    // Runs the given block on the IO dispatcher
    fun runInBackground(function: Function2<*, *, *>) {
        viewModelScope.launch(Dispatchers.IO, block = function as suspend CoroutineScope.() -> Unit)
    }

    /** [updateEvents]: a refresh signal (Unit) or an error message (String) for the screen. */
    val uploadEvents: MutableSharedFlow<Any> get() = updateEvents

    /** [updateEvents], under the name the failure steps send their messages by. */
    val eventFlow: MutableSharedFlow<Any> get() = updateEvents

    /** [sessionRepository]: the gallery's paging mediator. */
    val eventSyncer: GallerySyncUseCase get() = sessionRepository

    /** [sessionManager]. */
    val sessionStore: SubscriptionRepository get() = sessionManager

    /** [subscription]: the signed-in user. */
    @Suppress("UNCHECKED_CAST")
    val sessionState: StateFlow<User?> get() = subscription as StateFlow<User?>

    /** [subscriptionManager]. */
    val stateHolder: EventMarker get() = subscriptionManager

    /** [session]: the open session, null until it is stored. */
    val suggestions: StateFlow<EventUI?> get() = session

    /** The open session's settings (its upload resolution), null until it is stored. */
    val galleryFlow: Flow<EventSetting?> get() = session.map { it?.eventSetting }

    /** One-shot events for the screen: navigation, sheets, links, snackbars. */
    private val uiEvents = Channel<Any>(Channel.UNLIMITED)

    /** The events [sendEvent] sends, each delivered once. */
    val events: Flow<Any> = uiEvents.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun sendEvent(event: Any) {
        uiEvents.trySend(event)
    }

    /** Sends [event] to the screen for the sessions [sessionIds]. */
    fun sendEvent(event: Any, sessionIds: List<String>) {
        Log.d("SessionDetailViewModel", "event $event for $sessionIds")
        sendEvent(event)
    }

    /** [sendEvent], under the name the link steps send by. */
    fun sendAction(event: Any) = sendEvent(event)

    /** [sendEvent], under the name the failure steps send by. */
    fun handleEvent(event: Any) = sendEvent(event)

    /** [sendEvent], under the name the delete-session step sends by. */
    fun sendIntent(event: Any) = sendEvent(event)

    /** The screen's actions: each runs through the router, SessionDetailActionHandler. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: ListAction) {
        viewModelScope.launch(block = SessionDetailActionHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A screen event a step raises itself, such as the paywall: sent to the screen. */
    fun onEvent(event: DetailUiEvent) = sendEvent(event)

    /** Runs the step [action] (a suspend lambda of the open session's id) in this view model's scope, on IO. */
    @Suppress("UNCHECKED_CAST")
    fun launchAction(action: Any) {
        viewModelScope.launch(Dispatchers.IO) { (action as suspend (String) -> Unit)(eventId.value) }
    }

    /**
     * Opens session [sessionId]: the gallery's mediator and its sync time follow it, the session is
     * loaded (GET event/single) with its settings (GET event-settings/{id}), the gallery is synced
     * and its statistics fetched. Opened again (its page shown again), its statistics are fetched
     * again.
     */
    suspend fun loadSessionDetails(sessionId: String) {
        if (sessionRepository.eventId == sessionId) return triggers.emit(sessionId)
        sessionRepository.eventId = sessionId
        sessionRepository.timeStore = EventTimeSync(sessionRepository, sessionId)
        eventId.value = sessionId
        SessionTitleWatcher(this) { id ->
            settingsStore.fetchEvent(id).catch { Log.e("SessionDetailViewModel", "fetchEvent", it) }.firstOrNull()
            settingsStore.hideEvent(id).catch { Log.e("SessionDetailViewModel", "hideEvent", it) }.firstOrNull()
        }()
        SessionRefreshJob(this).run()
        triggers.emit(sessionId)
    }

    /** Fetches the open session's statistics again (TriggerCountUpdater), as a refresh (LoadNewest) asks. */
    fun refreshStatistics() {
        viewModelScope.launch { triggers.emit(eventId.value) }
    }

    /** Keeps [sessionId] as the checklist's pending session (SetSelectedSession). */
    suspend fun setSelectedSession(sessionId: String) {
        (SetSelectedSession(this, sessionId, null) as suspend (CoroutineScope) -> Unit)(viewModelScope)
    }

    /** Keeps [route] as the route the checklist's dialogs are resolved for. */
    fun registerSessionRoute(route: String) {
        (accountSource as ChecklistHelper).currentRoute.value = route
    }

    companion object {
        /** Before leaving the session: the session list's newer sessions (GET event, type newer). */
        @JvmStatic
        fun launchRetryJob(viewModel: SessionDetailViewModel) {
            // The newer page starts from the newest stored session and follows it: a session that
            // vanishes (deleted) as the page is taken fails a load already done; that is logged.
            val logged = CoroutineExceptionHandler { _, e -> Log.e("SessionDetailViewModel", "launchRetryJob", e) }
            viewModel.viewModelScope.launch(Dispatchers.IO + logged) { viewModel.eventRepository.loadCached() }
        }

        /** Before leaving the session: the session list's next older page, unless its end is reached. */
        @JvmStatic
        fun launchSyncJob(viewModel: SessionDetailViewModel) {
            if (!viewModel.eventRepository.isClosed) viewModel.eventRepository.loadMore()
        }

        /** [launchRetryJob], under the name the navigation steps call it by. */
        @JvmStatic
        @JvmName("access\$launchFetchNewerEventsJob")
        fun launchFetchNewerEventsJob(viewModel: SessionDetailViewModel) = launchRetryJob(viewModel)

        /** [launchSyncJob], under the name the navigation steps call it by. */
        @JvmStatic
        @JvmName("access\$launchFetchOlderEventsJobIfAllowed")
        fun launchFetchOlderEventsJobIfAllowed(viewModel: SessionDetailViewModel) = launchSyncJob(viewModel)
    }
}

/**
 * The session detail's screen state from the view model's 19 sources, in their order: the last
 * message, loading, the session, its photos, the two end-of-page flags, selection mode, the
 * selected ids, the filter, the printers, the photos to print, the session's plan, its photo
 * counts on the server (the published ones and all), the premium flag, the membership, the
 * subscription, the two checklist upload flags and the visit report.
 */
@Suppress("UNCHECKED_CAST")
internal fun sessionDetailState(values: Array<Any?>): UiState {
    val gallery = values[3] as List<GalleryUI>
    val selected = values[7] as List<String>
    val status = values[12] as GalleryStatus
    val selectedPhotos = gallery.filter { it.gallery.id in selected }
    return UiState(
        values[1] as Boolean,
        values[0] as? String ?: "",
        values[4] as Boolean,
        values[5] as Boolean,
        gallery,
        values[2] as EventUI?,
        status.published,
        values[8] as ApprovalFilter,
        selected.size,
        if (selectedPhotos.isEmpty()) null else selectedPhotos.all { it.gallery.showGallery },
        values[9] as List<*>,
        values[10] as List<*>,
        values[6] as Boolean,
        values[11] as EventSubscriptionPlan?,
        values[13] as Boolean,
        values[14] as PaywallConfig?,
        values[16] as Boolean,
        values[17] as Boolean,
        status.published + status.pending,
        values[18] as GalleryReport,
    )
}
