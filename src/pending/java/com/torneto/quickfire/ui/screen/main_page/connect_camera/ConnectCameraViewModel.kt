package com.torneto.quickfire.ui.screen.main_page.connect_camera

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.ConnectCameraManagerImpl
import connectcamera.ChangeFilter
import connectcamera.ConnectCameraAction
import connectcamera.DeviceEventNone
import connectcamera.UiState
import connectcamera.UploadAction
import connectcamera.UploadFilter
import data.ConnectCameraManager
import data.SubscriptionRepository
import app.sync2.UserRepositoryImpl
import app.login.ViewModelErrorHandler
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
    val errorHandler: ViewModelErrorHandler = errorHandler
    val connectCameraManager: ConnectCameraManager = connectCameraManager
    val logger = newActionTracker(cloudWatchState, "ConnectCameraViewModel")
    val backoffHandler = ActionCardComponents.defaultState()
    val storage = storageManager.storage
    val topicProvider = MutableStateFlow(ScreenState.Idle)
    val settingsProvider = MutableStateFlow(DeviceEventNone)
    val sessionProvider = MutableStateFlow(emptyList<Any>())
    /**
     * Camera list is collected on IO and starts as null. An upstream error ends the flow without
     * emitting, so the state keeps its last list. WhileSubscribed() stops collecting as soon as
     * the last subscriber leaves.
     */
    val cameras = repository.observeCameras()
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * mapLatest cancels a loadSessionDetails still running when a newer camera list arrives, so
     * only the newest list's result is published. It also receives the initial null.
     */
    private val sessionDetails = cameras
        .mapLatest { loadSessionDetails(it) }
        .onEach { }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val recordProvider = MutableStateFlow(emptyList<Any>())
    val statusProvider = MutableStateFlow(UploadFilter.ALL)
    val requirementProvider = MutableStateFlow(false)
    val activeFlow = MutableStateFlow(LoadingPlan)
    /**
     * Eagerly starts collecting at construction and keeps going until viewModelScope is cancelled,
     * so the user is available before any screen subscribes.
     */
    val user = userRepository.observeUser()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The five-second timeout keeps loadAlbums results alive across a short unsubscribe, such as a
     * configuration change, instead of reloading.
     */
    val albumState = cameras
        .mapLatest { loadAlbums(it) }
        .onEach { }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val confirmationProvider = MutableStateFlow(false)
    private val pendingEvents = MutableSharedFlow<Unit>()
    /**
     * Reads false until the first checkSubscription for the current user finishes.
     */
    val isSubscribed = user
        .mapLatest { checkSubscription(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    private val pendingFlag = MutableStateFlow(false)
    /**
     * With eight sources, combine hands the lambda an array, so buildUiState must read values by
     * position in this listed order. Every source is a StateFlow, so a value is emitted as soon as
     * collection starts.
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
            UiState(false, emptyList(), "", 0, 1, "", false, 0, false, LoadingPlan)
        )

    init {
        // onStart runs refreshSubscription before status updates are collected.
        subscriptionRepository.observeStatus()
            .onStart { refreshSubscription() }
            .onEach { handleSubscription(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        subscriptionRepository.observeEvents()
            .onEach { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // Runs once per ViewModel instance, on the thread that creates it.
        storageManager.updateFreeSpace()
    }

    override fun onCleared() {
        Log.d("ConnectCameraVM","ConnectCameraVM cleared")
    }

    // Each action runs in its own coroutine; the IO-bound ones are moved off the main thread.
    fun Action(event : ConnectCameraAction){
        // Nothing cancels an earlier action's coroutine, so repeated events run concurrently.
        // Actions launched without a dispatcher run on the main dispatcher.
        when (event) {
            is ConnectCameraAction.Change -> {
                viewModelScope.launch { requestUpload(event.value) }
            }
            is ChangeFilter -> {
                viewModelScope.launch { changeFilter(event.value) }
            }
            is UploadAction.Refresh -> {
                viewModelScope.launch { refresh() }
            }
            is ConnectCameraAction.Connect -> {
                viewModelScope.launch(Dispatchers.IO) { connect() }
            }
            is ConnectCameraAction.Select -> {
                viewModelScope.launch { select(event.value) }
            }
            is ConnectCameraAction.Rename -> {
                viewModelScope.launch(Dispatchers.IO) { rename(event.value) }
            }
            is ConnectCameraAction.Reset -> {
                viewModelScope.launch { reset(null) }
            }
            ConnectCameraAction.Retry -> {
                viewModelScope.launch(Dispatchers.IO) { retry() }
            }
            is ConnectCameraAction.Upload -> {
                viewModelScope.launch(Dispatchers.IO) { upload(event.value) }
            }
            ConnectCameraAction.Disconnect -> {
                viewModelScope.launch(Dispatchers.IO) { disconnect() }
            }
            is ConnectCameraAction.Delete -> {
                viewModelScope.launch(Dispatchers.IO) { delete(event.value) }
            }
            is ConnectCameraAction.Toggle -> {
                viewModelScope.launch(Dispatchers.IO) { toggle(event.value) }
            }
            ConnectCameraAction.Start -> {
                viewModelScope.launch(Dispatchers.IO) { start() }
            }
            ConnectCameraAction.Abort -> {
                viewModelScope.launch(Dispatchers.IO) { abort() }
            }
            ConnectCameraAction.Stop -> {
                viewModelScope.launch(Dispatchers.IO) { stop() }
            }
            ConnectCameraAction.Dismiss -> {
                viewModelScope.launch { dismiss() }
            }
            else -> {
            }
        }
    }
}
