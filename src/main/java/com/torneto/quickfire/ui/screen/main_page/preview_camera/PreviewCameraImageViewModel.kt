/*
 * Builds the camera-photo preview screen's state and runs its actions. The current session from
 * the user preferences feeds previewState through a flatMapLatest transform, and previewState is
 * then combined with imageId into preview. ArrayCombineFlow merges activeUploads (the shared
 * events), isLoading, previewState, preview and imageName into uiState. One-time LoadState values
 * travel separately through an unlimited channel that the screen reads as loadStates. selectImage
 * and onAction launch their steps on Dispatchers.IO with this view model, so those steps can read
 * and write its flows.
 */
package com.torneto.quickfire.ui.screen.main_page.preview_camera

import analytics.AnalyticsClient
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camerapreview.CameraEventsOnStart
import camerapreview.SelectImageAction
import camerapreview.UiState
import combiners.CombineTransforms
import common.FlowTerminationHandler
import core.UserPreferences
import domain.CameraImageRepository
import domain.CameraImageRepositoryImpl
import flowutil.ArrayCombineFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import preview.CameraPreviewEventHandler
import preview.LoadState
import preview.PreviewAction2
import loaders.ViewModelTransforms
import support.Builders
import support.Scopes

class PreviewCameraImageViewModel(
    preferenceStore: UserPreferences,
    repository: CameraImageRepositoryImpl,
    analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * The constructor requires the implementation, but the field exposes only the
     * CameraImageRepository interface to the steps that read it.
     */
    val repository: CameraImageRepository = repository
    @JvmField
    val scope = Scopes.create(analytics, "PreviewCameraImageViewModel")
    val dispatcher = Builders.createDispatcher()

    val events = MutableSharedFlow<Any>()

    /**
     * With SharingStarted.Eagerly, shareIn collects events from construction onward, so there is
     * always a subscriber for values emitted into events. The onStart and onCompletion handlers
     * run on each downstream collection, such as each time uiState starts or stops.
     */
    private val activeUploads = events
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .onStart(CameraEventsOnStart(null))
        .onCompletion(FlowTerminationHandler(9, null))

    @JvmField
    val isLoading = MutableStateFlow(false)
    @JvmField
    val imageId = MutableStateFlow("")
    @JvmField
    val imageName = MutableStateFlow("")

    /**
     * Reads the preference on IO. WhileSubscribed() with no timeout stops the upstream as soon as
     * the last collector leaves, and the value is null until the first session arrives.
     */
    @JvmField
    val currentSession = preferenceStore
        .currentSession()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * flatMapLatest cancels the previous session's inner flow whenever the session changes. The
     * 5000 ms timeout keeps the upstream running for five seconds after the last collector leaves,
     * and the value is an empty list until the transform emits.
     */
    @JvmField
    val previewState = currentSession
        .flatMapLatest(ViewModelTransforms(null, this, 9))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Recomputed whenever either imageId or previewState changes. Both are StateFlows and always
     * hold a value, so combine emits as soon as it is collected.
     */
    private val preview = combine(imageId, previewState, CombineTransforms(13, null))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // The second argument selects which combination of the five flows is built.
    val uiState = ArrayCombineFlow(
        arrayOf<Flow<*>>(
            activeUploads,
            isLoading,
            previewState,
            preview,
            imageName,
        ),
        5,
    )
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            UiState(false, true, "", emptyList(), null, ""),
        )

    /**
     * Only logs here, because viewModelScope and every flow started in it are cancelled by
     * ViewModel itself.
     */
    override fun onCleared() {
        Log.d("PreviewCameraViewModel", "PreviewCameraViewModel cleared")
    }

    /**
     * Each call starts its own coroutine and returns at once, so two quick selections run
     * concurrently rather than one after the other.
     */
    fun selectImage(imageID: String) {
        viewModelScope.launch(Dispatchers.IO, block = SelectImageAction(this, imageID, null))
    }

    /** [events] under the name the failure steps send their messages into the screen state's error by. */
    val pendingImages: MutableSharedFlow<Any> get() = events

    /** The screen's one-time states ([preview.ScreenState]: idle leaves the preview, loading asks to upload the photo). */
    private val loadStateChannel = Channel<LoadState>(Channel.UNLIMITED)

    /** The states [setState] sends, each delivered once. */
    val loadStates: Flow<LoadState> = loadStateChannel.receiveAsFlow()

    /** Sends [state] to the screen. */
    fun setState(state: LoadState) {
        // The channel's capacity is unlimited, so trySend never fails for lack of room. States
        // wait in the buffer until the screen collects them, and receiveAsFlow hands each one to a
        // single collector.
        loadStateChannel.trySend(state)
    }

    /** [setState], under the name the delete step (NavigateImageTask) sends by. */
    fun sendEvent(state: LoadState) = setState(state)

    /** Handles the screen's [action] ([CameraPreviewEventHandler]) in this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onAction(action: PreviewAction2) {
        // The handler is cast to the block type that launch expects. It runs on IO with the action
        // and this view model.
        viewModelScope.launch(Dispatchers.IO, block = CameraPreviewEventHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
