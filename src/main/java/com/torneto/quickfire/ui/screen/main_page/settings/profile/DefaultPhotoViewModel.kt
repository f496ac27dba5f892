package com.torneto.quickfire.ui.screen.main_page.settings.profile

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.constants.User
import app.profile.DefaultPhotoEvent
import app.profile.LoadDefaultPhotoCoroutine
import app.profile.SaveDefaultPhoto
import app.profile.SaveDefaultPhotoCoroutine
import kotlinx.coroutines.flow.Flow
import profile.DefaultPhotoInitialState
import repository.UserRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker

class DefaultPhotoViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "DefaultPhotoSizeViewModel")
    val userSession: AppSession = currentSession()
    /**
     * Starts false so combine has an upload flag before the first profile emission.
     */
    val _imageUploading = MutableStateFlow(false)
    val eventChannel = MutableSharedFlow<Any>()

    /** The upload flag and the error logger ([userSession]) under the names the save's end handler uses. */
    val isUploading: MutableStateFlow<Boolean> = _imageUploading
    val errorLogger: AppSession = userSession

    init {
        // Sharing stops 5000 ms after the last subscriber leaves, so a short gap such as a
        // configuration change does not restart it.
        eventChannel.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L))
        // The screen syncs the user when it opens, so the sizes shown are the server's.
        viewModelScope.launch(Dispatchers.IO) {
            LoadDefaultPhotoCoroutine(this@DefaultPhotoViewModel).invokeSuspend()
        }
    }

    val userFlow = userRepository.mapFlow().flowOn(Dispatchers.IO)
    /**
     * Lazily starts on the first subscriber and then keeps collecting until viewModelScope is
     * cancelled. DefaultPhotoInitialState shows until both sources have emitted.
     */
    val uiState = combine(
        _imageUploading,
        userFlow
    ) { isUploading, userProfile ->
        isUploading to userProfile
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, DefaultPhotoInitialState)

    /**
     * The stored user once, as a save starts from it. Taken once because the save's own user sync
     * stores the user again (new updatedAt): a flow that kept emitting would send the update again.
     */
    @Suppress("UNCHECKED_CAST")
    val photoFlow: Flow<User?>
        get() = (userRepository.mapFlow() as Flow<User?>).take(1)

    /** Handles a screen action: [SaveDefaultPhoto] saves the chosen sizes. */
    fun onEvent(event: DefaultPhotoEvent) {
        when (event) {
            is SaveDefaultPhoto -> viewModelScope.launch(Dispatchers.IO) {
                SaveDefaultPhotoCoroutine(
                    this@DefaultPhotoViewModel,
                    event.uploadResolution,
                    event.isHighResolution,
                    event.highResolution,
                    event.isWebResolution,
                    event.webResolution
                ).invokeSuspend()
            }
        }
    }

    override fun onCleared() {
        Log.d("DefaultPhotoViewModel", "DefaultPhotoViewModel cleared")
    }
}
