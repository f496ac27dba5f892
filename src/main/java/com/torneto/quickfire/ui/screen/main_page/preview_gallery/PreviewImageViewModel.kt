package com.torneto.quickfire.ui.screen.main_page.preview_gallery

import analytics.AnalyticsClient
import app.billing.ErrorLogger
import app.subscription2.GalleryPrinterUI
import app.subscription2.PrinterSelectionUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.preview.AcceptToPublishImageForShare
import app.preview.DeletePhotoCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.CameraEventControllerImpl
import com.torneto.service.centrifuge.PrinterClient
import combiners.CombineTransforms
import common.FlowTerminationHandler
import app.billing.GallerySyncUseCase
import data.GalleryRepositoryImpl
import app.sync2.ApprovalFilter
import app.camera.CameraEventController
import domain.CreateSelectedShareImageRequest
import app.shared.GalleryRepository
import flowutil.ArrayCombineFlow
import flowutil.TripleCombineTransforms
import gallerypreview.GalleryEventsOnStart
import gallerypreview.GalleryFlowTransforms
import gallerypreview.GroupByAction
import gallerypreview.PrinterListTransform
import gallerypreview.PrinterSelectionHandler
import gallerypreview.SelectGalleryAction
import gallerypreview.ShareImageCompletionHandlers
import gallerypreview.ShareImageOnStart
import gallerypreview.ShareImageResultHandler
import gallerypreview.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import printing.PrinterSelection
import support.Builders
import support.Scopes

class PreviewImageViewModel(
    repository: GalleryRepositoryImpl,
    navigator: CameraEventControllerImpl,
    settings: GallerySyncUseCase,
    analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * Exposed as the interface. createSelectedGallery casts it back, which always succeeds because
     * it is only assigned from the GalleryRepositoryImpl parameter.
     */
    val repository: GalleryRepository = repository
    val navigator: CameraEventController = navigator
    val settings: GallerySyncUseCase = settings
    @JvmField
    val scope = Scopes.create(analytics, "PreviewImageViewModel")

    val dispatcher = Builders.createDispatcher()
    val events = MutableSharedFlow<Any>()
    private val activeUploads = events
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .onStart(GalleryEventsOnStart(null))
        .onCompletion(FlowTerminationHandler(11, null))
    @JvmField
    val isLoading = MutableStateFlow(false)
    @JvmField
    val query = MutableStateFlow("")
    @JvmField
    val filter = MutableStateFlow(ApprovalFilter.ALL)
    @JvmField
    val selectedItems = MutableStateFlow<List<PreviewFile>>(emptyList())
    val createdGalleryLink = MutableStateFlow("")
    @JvmField
    val printerClient = PrinterClient.getInstance()
    @JvmField
    val productId = MutableStateFlow("")

    /**
     * Nothing is emitted until getPrinterList produces its first value, so collectors see
     * emptyList until then. After that, a change to productId re-runs the transform on the latest
     * list.
     */
    @JvmField
    val printerList = combine(
        printerClient.getPrinterList(),
        productId,
        PrinterListTransform(null),
    )
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * A change to filter or query cancels the gallery load still running for the old pair. The
     * 5000 ms timeout keeps that load alive across a short gap in collectors.
     */
    val filteredState = combine(filter, query, CombineTransforms(16, null))
        .flatMapLatest(GalleryFlowTransforms(1, this, null))
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            emptyList<Any?>(),
        )

    /**
     * Recomputed when either the selection or the filtered list changes, so a selection can be
     * re-checked against a newly filtered list.
     */
    private val selectedState = combine(selectedItems, filteredState, CombineTransforms(15, null))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    @JvmField
    val defaultOrder = MutableStateFlow<Map<String, Any>>(emptyMap())

    /**
     * Emits only after all three inputs have a value. All three are state flows, so this happens
     * on first collection.
     */
    @JvmField
    val previewState = combine(
        filteredState,
        defaultOrder,
        selectedItems,
        TripleCombineTransforms(1, null),
    )
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )

    /**
     * Each new query cancels the check started for the previous one. Collectors see null until the
     * first result.
     */
    @JvmField
    val canPrint = query
        .flatMapLatest(GalleryFlowTransforms(2, this, null))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // The second argument selects which combination of the eight flows is built.
    val state = ArrayCombineFlow(
        arrayOf<Flow<*>>(
            activeUploads,
            isLoading,
            filteredState,
            selectedState,
            createdGalleryLink,
            printerList,
            previewState,
            canPrint,
        ),
        6,
    )
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            UiState(false, true, "", emptyList(), null, "", null, emptyList(), emptyList(), null),
        )

    /**
     * This collection lives as long as viewModelScope, whether or not any UI collects state.
     * Because catch is last, an error from the stream or from the handler ends it, and later
     * printer events are not handled.
     */
    init {
        PrinterSelection.getInstance().printerEvents
            .onEach(PrinterSelectionHandler(this, null))
            .flowOn(Dispatchers.IO)
            .catch(FlowTerminationHandler(10, null))
            .launchIn(viewModelScope)
    }

    /**
     * Suspends until the share request finishes. An empty selection returns without starting it,
     * so the onStart handler does not run. The selection is read once, and later changes do not
     * affect this request.
     */
    suspend fun createSelectedGallery(eventID: String) {
        val selected = selectedItems.value
        if (selected.isEmpty()) {
            return
        }
        val galleryRepository = repository as GalleryRepositoryImpl
        val shareImages = Builders.namedFlow(
            "createSelectedShareImage",
            CreateSelectedShareImageRequest(galleryRepository, eventID, selected, null),
        )
        // onCompletion runs before catch and gets the error as its cause. catch, placed last, also
        // receives exceptions thrown by the handlers above it.
        shareImages
            .onStart(ShareImageOnStart(this, eventID, selected, null))
            .onEach(ShareImageResultHandler(this, null))
            .onCompletion(ShareImageCompletionHandlers(this, eventID, selected, null, 2))
            .catch(ShareImageCompletionHandlers(this, eventID, selected, null, 3))
            .collect()
        // Reached after success, and after a failure unless the catch handler rethrows.
        Log.d("PreviewImageViewModel", "createSelectedGallery completed")
    }

    /** [productId]: the name of the printer the print steps select. */
    @JvmField
    val selectedPrinterName: MutableStateFlow<String> = productId

    /** [defaultOrder]: the print quantities by gallery id, as the print steps change them. */
    @JvmField
    val printerGalleryQuantities: MutableStateFlow<Map<String, Any>> = defaultOrder

    /** [printerList]: the print client's printers, the selected one marked, as the print steps read them. */
    @JvmField
    val printers: StateFlow<List<PrinterSelectionUI>> = printerList

    /** [previewState]: the selected photos with their print quantities, as the print steps read them. */
    @JvmField
    val galleryPrinterData: StateFlow<List<GalleryPrinterUI>> = previewState

    /**
     * Runs the screen step [action] (a suspend lambda of the previewed session's id and the
     * coroutine scope, such as PrintAction) in this view model's scope, on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    fun runAction(action: Any) {
        viewModelScope.launch(Dispatchers.IO) { (action as suspend (String, CoroutineScope) -> Unit)(query.value, this) }
    }

    /** [events]: the failure handlers send their messages into the screen state's error by this name. */
    val pendingImages: MutableSharedFlow<Any> get() = events

    /** [dispatcher] under the name the failure handlers log by. */
    val helper: ErrorLogger get() = dispatcher

    /** One-shot events for the screen: navigation, the request to publish first, the share link and its QR code. */
    private val uiEvents = Channel<Any>(Channel.UNLIMITED)

    /** The events [sendEvent] sends, each delivered once. */
    val navigation: Flow<Any> = uiEvents.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun sendEvent(event: Any) {
        uiEvents.trySend(event)
    }

    /** [sendEvent], under the name the share steps send by. */
    fun emit(event: Any) = sendEvent(event)

    /**
     * Publishes the photos [images] of session [galleryId] that the user accepts to publish for
     * sharing, then shares them as [createSelectedGallery] does ([AcceptToPublishImageForShare]);
     * suspends until done.
     */
    suspend fun acceptToPublishImageForShare(galleryId: String, images: List<Any?>) {
        AcceptToPublishImageForShare(this, galleryId, images).run()
    }

    /**
     * Deletes the photos [galleryList] (ids) of session [sessionId], shown as [currentGalleryId]
     * (the shown photos), then previews the photo beside the first of them, or leaves the preview
     * when no other is shown ([DeletePhotoCoroutine]); suspends until done.
     */
    suspend fun deletePhoto(sessionId: String, galleryList: List<Any?>, currentGalleryId: List<Any?>) {
        DeletePhotoCoroutine(this, galleryList, currentGalleryId).deletePhoto(sessionId)
    }

    override fun onCleared() {
        Log.d("PreviewImageViewModel", "PreviewImageViewModel cleared")
    }

    fun groupByDateAndTime(function: (Any?, Any?, Any?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = GroupByAction(this, function, null))
    }

    fun selectGallery(galleryId: String) {
        viewModelScope.launch(Dispatchers.IO, block = SelectGalleryAction(this, galleryId, null))
    }

    /** [selectedItems], under the name the screen's action handler (PreviewActionHandler2) reads the selection by. */
    @JvmField
    val selectedImageIds: MutableStateFlow<List<PreviewFile>> = selectedItems

    /** [filteredState]: the shown photos ([app.gallery.GalleryUI]), as the action handler reads them. */
    @JvmField
    val galleries: StateFlow<Any?> = filteredState

    /** [query]: the previewed session's id, as the action handler reads it. */
    @JvmField
    val sessionId: MutableStateFlow<String> = query

    /** [repository], as the publish step (app.branding.ChangeImageStatusCoroutine) reads it. */
    val galleryRepository: GalleryRepository get() = repository

    /** [sendEvent], under the name the online gallery step (RequestOnlineGalleryCoroutine) posts its link by. */
    fun postEvent(event: Any) = sendEvent(event)
}
