package com.torneto.quickfire.ui.screen.main_page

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
import data.CameraEvents
import app.sync2.CoroutineSuspendable
import app.sync2.EventSubscriptionRepository
import app.sync2.GalleryPhotoSizeRepository
import app.sync2.IndexedFlow
import app.sync2.MediaRepository
import data.PhotoFilter
import app.sync2.RepositoryMarker
import app.sync2.ShareGalleriesCall
import data.SubscriptionRepository
import app.sync2.SubscriptionSource
import app.sync2.UserRepositoryImpl

import domain.AccountSource
import app.billing.ErrorLogger
import app.billing.EventMarker
import app.billing.GallerySyncUseCase
import domain.OpenSearchAction
import app.billing.PreferenceStore
import app.billing.RevenueCatSubscriptionManager
import app.billing.StorageState
import app.billing.SyncUseCase

import app.login.ViewModelErrorHandler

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

import mapping.PairCombiner

import app.sessiondetail.ActiveSubscriptionCollector
import app.sessiondetail.ComposeStateBuilder
import app.sessiondetail.CreateGalleryLinkTracker
import app.sessiondetail.EventLookup
import app.sessiondetail.GalleryEventUpdater
import app.sessiondetail.GalleryReport
import session.GalleryResultHandlers
import app.sessiondetail.GalleryStatus
import app.sessiondetail.ImageShareErrorHandler
import app.sessiondetail.IndexedFlowCombiner
import app.sessiondetail.LoadSessionDetails
import app.sessiondetail.MembershipStatusHandler
import app.sessiondetail.PrinterListMapper
import app.sessiondetail.ProcessSessionEvent
import app.sessiondetail.ResetDialogState
import app.sessiondetail.SessionDetailContinuation
import app.sessiondetail.SessionDetailLoader
import app.sessiondetail.SessionDetailLoader2
import app.sessiondetail.SessionDetailSyncJob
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

import sharing.IdleStatus

import status.StatusMonitor

import tracking.ActionSink

import app.util2.ActionCardComponents
import util.TaggedActions

class SessionDetailViewModel(
    imageRepository: GalleryRepository,
    settingsStore: CameraEventController,
    val sessionRepository: GallerySyncUseCase,
    val eventRepository: SyncUseCase,
    val userRepository: PreferenceStore,
    galleryStatisticsRepository: SubscriptionRepository,
    subscriptionRepository: RepositoryMarker,
    sessionManager: ApprovalFilter,
    eventStore: IndexedFlow,
    shareRepository: GalleryPhotoSizeRepository,
    val storageManager: StorageState,
    accessControlRepository: StatusMonitor,
    checklistViewModel: ChecklistViewModel,
    val accountSource: AccountSource,
    actionSink: ActionSink
) : BaseViewModel() {

    /**
     * Each of these assignments narrows a constructor parameter to another type, so it compiles
     * only while the parameter's type is a subtype of the property's type.
     */
    val imageRepository: EventSubscriptionRepository = imageRepository
    val settingsStore: CameraEvents = settingsStore
    val subscriptionRepository: ShareGalleriesCall = subscriptionRepository
    val sessionManager: CoroutineSuspendable = sessionManager
    val eventStore: SubscriptionSource = eventStore
    val shareRepository: MediaRepository = shareRepository

    val openSearchAction: OpenSearchAction
    val errorLogger: ErrorLogger
    val updateEvents: MutableSharedFlow<Any>
    val isLoading: MutableStateFlow<Boolean>
    val eventId: MutableStateFlow<String>
    val photoFilter: MutableStateFlow<PhotoFilter>
    val pendingItems: MutableStateFlow<List<Any>>
    val messages: MutableSharedFlow<Any>
    val showHidden: MutableStateFlow<Boolean>
    val printerClient: PrinterClient
    val printerQuery: MutableStateFlow<String>
    val printers: StateFlow<*>
    val photos: StateFlow<*>
    val selectedIds: MutableStateFlow<Set<Any>>
    val selectedPhotos: StateFlow<*>
    val session: StateFlow<*>
    val uploadStates: Flow<*>
    val subscription: StateFlow<*>
    val hasSubscription: StateFlow<*>
    val showDialog: MutableStateFlow<Boolean>
    val dialogMessage: MutableStateFlow<Any?>
    val triggers: MutableSharedFlow<Any>
    val subscriptionManager: EventMarker
    val shareLink: MutableStateFlow<Any?>
    val shareStatus: MutableStateFlow<Any>
    val accountStatus: StateFlow<*>
    val uiState: StateFlow<*>
    val pageIndex: MutableStateFlow<Int>
    val currentPage: MutableStateFlow<Int>

    init {
        openSearchAction = TaggedActions.create(actionSink, "SessionDetailViewModel")
        errorLogger = ActionCardComponents.errorLogger()
        // With no replay or buffer, emit suspends until every current subscriber takes the value,
        // and a value emitted with no subscribers is dropped.
        updateEvents = MutableSharedFlow()
        // The shared flow keeps its upstream alive for 5 s after the last subscriber leaves, so a
        // quick resubscribe, such as a configuration change, does not restart it. It has no
        // replay, so values emitted while nobody collects are lost.
        val sharedUpdates = updateEvents.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
        val updateSignal = sharedUpdates
            .onSubscription(LoadSessionDetails(null))
            .onCompletion(FlowEndHandlers(16, null))
        isLoading = MutableStateFlow(false)
        eventId = MutableStateFlow("")
        photoFilter = MutableStateFlow(PhotoFilter.ALL)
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
        printers = combine(printerClient.getPrinterList(), printerQuery, PrinterListMapper(null))
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(14, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList<Any>())
        // A change to the filter, the event id or showHidden cancels the previous inner
        // subscription from flatMapLatest before the new one starts.
        photos = combine(photoFilter, eventId, showHidden, ComposeStateBuilder(0, null))
            .flatMapLatest(UpdateEventSubscription(1, this, null))
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(12, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList<Any>())
        selectedIds = MutableStateFlow(emptySet())
        // The selection is recomputed whenever photos, selected ids or pending items change, and
        // it starts empty.
        selectedPhotos = combine(photos, selectedIds, pendingItems, SessionFilterMapper(0, null))
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(13, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList<Any>())
        // WhileSubscribed() with no timeout stops upstream as soon as the last collector leaves,
        // unlike the 5 s grace used elsewhere. It holds null until a session is emitted.
        session = eventId
            .flatMapLatest(UpdateEventSubscription(2, this, null))
            .flowOn(Dispatchers.IO)
            .onCompletion(FlowEndHandlers(15, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // This stays a cold Flow, not a StateFlow, so every collector runs its own lookup. catch
        // sits before flowOn, so it only handles errors raised upstream of it.
        uploadStates = flow(EventLookup(this, null))
            .onStart(UploadStateCollector(this, null))
            .onEach(UploadTriggerLogger(null))
            .catch(SyncErrorHandler(14, null))
            .flowOn(Dispatchers.IO)
        MutableStateFlow(DeviceInfoUnknown)
        // Eagerly starts collecting at construction and keeps going until viewModelScope is
        // cancelled, so hasSubscription can react before any UI subscribes. It is null until the
        // first subscription arrives.
        subscription = galleryStatisticsRepository.currentSubscription()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        hasSubscription = subscription
            .flatMapLatest(UpdateEventSubscription(3, this, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        showDialog = MutableStateFlow(false)
        dialogMessage = MutableStateFlow(null)
        triggers = MutableSharedFlow()
        // Until the first mapped value arrives, collectors see a status of all zeros. catch comes
        // before onCompletion, so a handled error still completes normally.
        val galleryStatus = MappedFlow(eventId.flatMapLatest(UpdateEventSubscription(4, this, null)), 10)
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(12, null))
            .onCompletion(SyncErrorHandler(13, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), GalleryStatus(0, 0, 0))
        val galleryReport = MappedFlow(eventId.flatMapLatest(UpdateEventSubscription(5, this, null)), 11)
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(10, null))
            .onCompletion(SyncErrorHandler(11, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), GalleryReport(0, 0, 0, 0, 0, 0, 0))
        subscriptionManager = RevenueCatSubscriptionManager.getInstance()
        shareLink = MutableStateFlow(null)
        val sessionLinks = combine(eventId, shareLink, PairCombiner(5, null))
            .onStart(ProcessSessionEvent(this, null))
            .flowOn(Dispatchers.IO)
        shareStatus = MutableStateFlow(IdleStatus)
        accountStatus = accountSource.status
        val accountDetails = accountSource.details
        val accountLimits = accountSource.limits

        // Screen state built from all sources above
        val stateSources = arrayOf<Flow<*>>(
            updateSignal, isLoading, session, photos, uploadingState, savingState, showHidden,
            pendingItems, photoFilter, printers, selectedPhotos, dialogMessage, galleryStatus,
            sessionLinks, shareStatus, shareLink, accountDetails, accountLimits, galleryReport
        )
        // The array order is the order handed to IndexedFlowCombiner. The UiState below is what
        // collectors see until every source has produced a combined value.
        uiState = IndexedFlowCombiner(stateSources, 1)
            .onEach(ResetDialogState(this, null))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                UiState(
                    false, "", false, false, null, null, null, null, null, null, null, null, false, null, false,
                    IdleStatus, false, false, 0, null
                )
            )

        // Flows started with launchIn(viewModelScope) run for the ViewModel's lifetime and are
        // cancelled only when that scope is cancelled.
        eventId.flatMapLatest(UpdateEventSubscription(6, this, null))
            .catch(SyncErrorHandler(7, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        eventId.flatMapLatest(UpdateEventSubscription(7, this, null))
            .onEach(MembershipStatusHandler(this, null))
            .catch(ViewModelErrorHandler(this, null, 3))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        eventId.flatMapLatest(UpdateEventSubscription(8, this, null))
            .catch(SyncErrorHandler(8, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO, block = SessionSyncCollector(this, null))
        // catch follows flowOn, so it runs in the collector's context while onEach runs on IO.
        // Each chain on eventHub.events collects the events independently.
        eventHub.events
            .onEach(GalleryEventUpdater(this, null))
            .flowOn(Dispatchers.IO)
            .catch(FlowEndHandlers(9, null))
            .launchIn(viewModelScope)
        eventHub.events
            .onEach(SessionDetailSyncJob(this, null))
            .flowOn(Dispatchers.IO)
            .catch(FlowEndHandlers(10, null))
            .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO, block = SessionRefreshJob(this, null))
        viewModelScope.launch(Dispatchers.IO, block = SessionTitleWatcher(this, null))
        // triggers has no replay, so a trigger emitted before this collector starts is dropped. A
        // new trigger cancels the work started by the previous one.
        triggers.flatMapLatest(UpdateEventSubscription(9, this, null))
            .onStart(CreateGalleryLinkTracker(this, null))
            .flowOn(Dispatchers.IO)
            .catch(SyncErrorHandler(5, null))
            .launchIn(viewModelScope)
        subscriptionManager.changes
            .onEach(ShareLinkBuilder(this, null))
            .catch(ActiveSubscriptionCollector(0, this, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        galleryStatisticsRepository.subscriptionEvents()
            .catch(SyncErrorHandler(6, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        accessControlRepository.changes()
            .onEach(SessionErrorHandler(this, null))
            .catch(ActiveSubscriptionCollector(1, this, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        accessControlRepository.errors()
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
            UserRepositoryImpl(galleryRepository, eventID, ids, null)
        )
            .onSubscription(SessionDetailLoader2(this, eventID, ids, null))
            .onEach(TriggerCountUpdater(this, null))
            .onCompletion(GalleryResultHandlers(this, eventID, ids, null, 2))
            .catch(GalleryResultHandlers(this, eventID, ids, null, 3))
            .collect()
        // This is logged only when collect returns rather than throws.
        Log.d("SessionDetailViewModel", "createSelectedGallery completed")
    }

    fun logBitmapSize(bitmap: Bitmap, label: String) {
        Log.d("uploadstate", label + ": width=" + bitmap.width + ", height=" + bitmap.height)
    }

    fun handleImageShareError() {
        viewModelScope.launch(block = ImageShareErrorHandler(this, null))
    }

    fun loadSessionDetail() {
        viewModelScope.launch(block = SessionDetailLoader(this, null))
    }

    public override fun onCleared() {
        Log.d("SessionDetailViewModel", "SessionDetailViewModel cleared")
    }

    // Runs the given block on the IO dispatcher
    fun runInBackground(function: Function2<*, *, *>) {
        viewModelScope.launch(Dispatchers.IO, block = SessionDetailContinuation(this, function, null))
    }
}
