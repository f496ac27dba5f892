/*
 * Keeps the connect-camera screen's state and turns its actions into steps that run in
 * viewModelScope. Repository, user and subscription streams become StateFlows. The camera flow
 * feeds the session-details and album flows, and uiState combines those two with six other sources
 * into one UiState. The mutable providers are also exposed under second names as @JvmField fields,
 * so step objects read and write the very same flow instances that uiState watches. handleEvent
 * and onEvent send each action to a step or coroutine, and navigation leaves through a buffered
 * SharedFlow.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.ConnectCameraManagerImpl
import connectcamera.ChangeFilter
import connectcamera.ChangeFilterAction
import connectcamera.ChangeStatusSelected
import connectcamera.ChangeStatusSelected2
import connectcamera.DeviceEvent
import connectcamera.DeviceInfoSender
import connectcamera.NavigationEvent
import connectcamera.NavigationPreviewImage
import connectcamera.NavigateToBack
import connectcamera.NavigateToDeviceStorage
import connectcamera.NavigateToGuideCamera
import connectcamera.NavigateToListSession
import connectcamera.NavigateToPreviewImage
import connectcamera.RefreshAction
import connectcamera.ResetState
import connectcamera.SetDeviceInfo
import connectcamera.SetHandlerList
import connectcamera.SetUsbDevice
import connectcamera.SetWorkManagerRunning
import connectcamera.ToggleAllSelected
import connectcamera.ToggleImageSelected
import connectcamera.ToggleSelectedImage
import connectcamera.UpdateFlagState
import connectcamera.UpdateListState
import connectcamera.UploadSelectedSuspend
import connectcamera.UsbDeviceSender
import app.subscription2.PlanState
import app.usb.UsbStates
import kotlinx.coroutines.flow.flatMapLatest
import connectcamera.ConnectCameraAction
import connectcamera.DeviceEventNone
import connectcamera.UiState
import connectcamera.UploadAction
import connectcamera.UploadFilter
import data.ConnectCameraManager
import data.SubscriptionRepository
import app.sync2.UserRepositoryImpl
import app.sync2.MediaRepository as ViewModelErrorHandler
import data.ViewModelErrorHandlerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.subscription2.LoadingPlan
import repositories.ConnectCameraRepository
import app.billing.StorageState
import app.connectcamera.session.ScreenState
import app.util2.ActionCardComponents
import tracking.newActionTracker

/**
 * The opt-in covers flatMapLatest and mapLatest, which kotlinx.coroutines marks as experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ConnectCameraViewModel(
    val repository: ConnectCameraRepository,
    errorHandler: ViewModelErrorHandlerImpl,
    connectCameraManager: ConnectCameraManagerImpl,
    userRepository: UserRepositoryImpl,
    subscriptionRepository: SubscriptionRepository,
    storageManager: StorageState,
    cloudWatchState: MixpanelInstance
) : ViewModel() {
    /**
     * Constructor arguments are kept under these types; settings and resources further down return
     * these same objects.
     */
    val errorHandler: ViewModelErrorHandler = errorHandler
    val connectCameraManager: ConnectCameraManager = connectCameraManager
    @JvmField val logger = newActionTracker(cloudWatchState, "ConnectCameraViewModel")
    val backoffHandler = ActionCardComponents.defaultState()
    val storage = storageManager.storage
    val topicProvider = MutableStateFlow(ScreenState.Idle)
    /**
     * Starts at DeviceEventNone so uiState has a device value before any device is reported.
     */
    val settingsProvider = MutableStateFlow<DeviceEvent>(DeviceEventNone.instance)
    val sessionProvider = MutableStateFlow(emptyList<Any>())
    /**
     * catch swallows repository errors and ends the flow, and stateIn then keeps the last camera
     * value, or null if none arrived. WhileSubscribed() with no timeout stops the upstream as soon
     * as the last collector leaves.
     */
    val cameras = repository.observeCameras()
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * flatMapLatest drops the previous inner flow whenever cameras emits, so details always follow
     * the newest camera value; it also runs once for the initial null.
     */
    private val sessionDetails = cameras
        .flatMapLatest { loadSessionDetails(it) }
        .onEach { }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val recordProvider = MutableStateFlow(emptyList<Any>())
    val statusProvider = MutableStateFlow(Filter.ALL)
    val requirementProvider = MutableStateFlow(false)
    val activeFlow = MutableStateFlow<PlanState>(LoadingPlan.INSTANCE)
    /**
     * Eagerly starts collecting at construction and keeps going until viewModelScope is cancelled,
     * so isSubscribed and userState see the user even with no screen attached.
     */
    val user = userRepository.observeUser()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * WhileSubscribed(5000) keeps the album load running for five seconds after the last collector
     * stops. A collector that returns at 3 s reuses it, and one at 6 s restarts it; the cached
     * value is kept either way.
     */
    val albumState = cameras
        .flatMapLatest { loadAlbums(it) }
        .onEach { }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val confirmationProvider = MutableStateFlow(false)
    private val pendingEvents = MutableSharedFlow<Unit>()
    /**
     * mapLatest cancels an unfinished checkSubscription when a newer user arrives; until the first
     * result the value is false.
     */
    val isSubscribed = user
        .mapLatest { checkSubscription(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    private val pendingFlag = MutableStateFlow(false)
    /**
     * With eight sources, combine uses its vararg form and passes values as an array in the order
     * listed. Each source is a StateFlow, so it emits once collected and again on any change; the
     * initial UiState with LoadingPlan stands until then.
     */
    val uiState = combine(
        settingsProvider,
        albumState,
        sessionDetails,
        recordProvider,
        statusProvider,
        requirementProvider,
        confirmationProvider,
        activeFlow
    ) { values ->
        buildUiState(values)
    }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UiState(false, emptyList<Any>(), "", 0, 1, "", false, 0, false, LoadingPlan.INSTANCE)
        )

    init {
        // onStart runs refreshSubscription before the status flow is collected; each status then
        // goes to handleSubscription for as long as viewModelScope lives.
        subscriptionRepository.observeStatus()
            .onStart { refreshSubscription() }
            .onEach { handleSubscription(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Collecting with an empty onEach keeps this event flow active without using its values.
        subscriptionRepository.observeEvents()
            .onEach { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Runs once, at construction.
        storageManager.updateFreeSpace()
    }

    /**
     * Only logs; all flows and launched steps stop because the framework cancels viewModelScope
     * when the view model is cleared.
     */
    override fun onCleared() {
        Log.d("ConnectCameraVM","ConnectCameraVM cleared")
    }

    // Each action runs in its own coroutine; the IO-bound ones are moved off the main thread.
    fun handleEvent(event : ConnectCameraAction){
        // Object cases match by equality and class cases by type; any other action is ignored.
        when (event) {
            UploadAction.requestUpload -> {
                // Only requestUpload is moved to IO here; the other direct launches start on
                // viewModelScope's main dispatcher.
                viewModelScope.launch(Dispatchers.IO) { UploadSelectedSuspend(this@ConnectCameraViewModel)() }
            }
            is ChangeFilter -> {
                viewModelScope.launch { ChangeFilterAction(this@ConnectCameraViewModel, event.filter)() }
            }
            RefreshAction.instance -> {
                launchStep(ResetState(this, null))
            }
            is SetDeviceInfo -> {
                viewModelScope.launch { DeviceInfoSender(this@ConnectCameraViewModel, event.deviceInfo)() }
            }
            is ToggleSelectedImage -> {
                launchStep(ToggleImageSelected(this, event.imageID, null))
            }
            is ChangeStatusSelected -> {
                launchStep(ChangeStatusSelected2(this, event.status, null))
            }
            is SetUsbDevice -> {
                viewModelScope.launch { UsbDeviceSender(this@ConnectCameraViewModel, null)() }
            }
            is SetWorkManagerRunning -> {
                launchStep(UpdateFlagState(this, event.isRunning, null))
            }
            is SetHandlerList -> {
                launchStep(UpdateListState(this, event.list, null))
            }
            is NavigationPreviewImage -> {
                launchStep(NavigateToPreviewImage(this, event.imageId, null))
            }
            // Select-all and deselect-all both go to the same step.
            UploadAction.selectAll, UploadAction.deselectAll -> {
                launchStep(ToggleAllSelected(this, null))
            }
            else -> {
            }
        }
    }

    // ── The state under the names the screen's steps (connectcamera) read and write ────────
    /** The camera the worker reports: DeviceInfoFound, or DeviceEventNone. */
    @JvmField val stepState = settingsProvider
    /** The USB state: DeviceUsbFound, or NO_DEVICE. */
    @JvmField val brandState = MutableStateFlow<Any>(UsbStates.NO_DEVICE)
    /** The ids of the selected photos. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val filterState = recordProvider as MutableStateFlow<List<String>>
    /**
     * The current filter, one of Filter, starting at ALL.
     */
    @JvmField val modeState = statusProvider
    /** Whether photos are being selected. */
    @JvmField val loadingState = requirementProvider
    /** Whether the camera worker runs. */
    @JvmField val busyState = confirmationProvider
    /** The objects on the camera's card, as the worker last listed them. */
    @JvmField val cameraState = sessionProvider
    /**
     * The same object as backoffHandler, and userState is the same flow as user.
     */
    @JvmField val idGenerator = backoffHandler
    @JvmField val userState = user
    /** The photos of the camera's session. */
    @JvmField val statusFlow = albumState
    /** The session the camera's photos go to. */
    @JvmField val cameraFlow = cameras
    /**
     * These getters return errorHandler and connectCameraManager under other names.
     */
    val settings: ViewModelErrorHandler get() = errorHandler
    val resources: ConnectCameraManager get() = connectCameraManager

    /** Where the screen is sent; the screen collects them ([connectcamera.NavigationEventHandler]). */
    val navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 8)

    /**
     * tryEmit never suspends and its result is ignored. An event is lost when nothing collects
     * navigationEvents, or when eight events already wait unread.
     */
    fun emit(event: NavigationEvent) {
        navigationEvents.tryEmit(event)
    }

    /**
     * The choices held by statusProvider (modeState).
     */
    enum class Filter { ALL, UPLOADED, NOT_UPLOADED }

    /** The screen's own events: where to go, deleting the selected photos, or an action. */
    sealed interface UiEvent {
        data object NavigateBack : UiEvent
        data object GuideCamera : UiEvent
        data object DeviceStorage : UiEvent
        data object ListSession : UiEvent
        data object DeleteSelected : UiEvent
        /**
         * Wraps a ConnectCameraAction so the screen can send it through onEvent, which hands it to
         * handleEvent.
         */
        class Action(val action: ConnectCameraAction) : UiEvent
    }

    /**
     * Navigation events become steps through launchStep; DeleteSelected runs deleteSelected on IO
     * in its own coroutine.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.NavigateBack -> launchStep(NavigateToBack(this, null))
            UiEvent.GuideCamera -> launchStep(NavigateToGuideCamera(this, null))
            UiEvent.DeviceStorage -> launchStep(NavigateToDeviceStorage(this, null))
            UiEvent.ListSession -> launchStep(NavigateToListSession(this, null))
            UiEvent.DeleteSelected -> viewModelScope.launch(Dispatchers.IO) { deleteSelected() }
            is UiEvent.Action -> handleEvent(event.action)
        }
    }
}
