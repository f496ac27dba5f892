/*
 * Drives the profile setup screen. It combines the saving flag, the repository's profile (read on
 * IO) and the chosen photo URI through SetupUiStateMapper into uiState, and routes upstream errors
 * to ViewModelErrorLogger. Each screen action launches a ProfileActionHandler coroutine with this
 * view model. Results go back to the screen as one-shot requests on a buffered channel. The
 * unchecked-cast suppression covers the casts of those handler blocks to their coroutine lambda
 * types.
 */
@file:Suppress("UNCHECKED_CAST")

package com.torneto.quickfire.ui.screen.register

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import data.UserRepository
import app.signup.ProfileActionHandler
import app.signup.ProfilePhotoEvent
import app.signup.TranslationRequest
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import listeners.ListenerHolder
import app.viewmodel.coroutines.ViewModelErrorLogger
import mappers.SetupUiStateMapper
import os.u_2
import register.SetupProfileUiState
import services.AppPreferences
import services.OpenSearchAction
import util.getAppPreferences
import util.newActionTracker

internal class SetupProfileViewModel(
    userRepository: UserRepositoryImpl,
    mixpanel: ListenerHolder
) : BaseViewModel() {

    val userRepository: UserRepository = userRepository

    @JvmField
    val mixPanel: OpenSearchAction = mixpanel
        .newActionTracker("SetupProfileViewModel")

    @JvmField
    val errorLogger: AppPreferences = getAppPreferences()

    /**
     * Starts false and is one of the three combined inputs, so every change re-emits uiState.
     */
    @JvmField
    val isSaving =
        MutableStateFlow(false)

    /**
     * Null until a photo is chosen. It must be assigned in init before the combine call reads it.
     */
    @JvmField
    val profilePhoto: MutableStateFlow<Uri?>

    val uiState: StateFlow<SetupProfileUiState>

    init {
        val profile = userRepository.observeProfile().flowOn(Dispatchers.IO)
        profilePhoto = MutableStateFlow(null)
        MutableStateFlow(false)
        // combine emits only after all three inputs have emitted. isSaving and profilePhoto are
        // StateFlows, so the profile's first value sets when the first real state appears.
        val combined = combine(isSaving, profile, profilePhoto, SetupUiStateMapper(4, null))
            .flowOn(Dispatchers.IO)
        // Subscribers get the fixed initial SetupProfileUiState until then. A resubscription
        // within 5000 ms reuses the running upstream instead of restarting profile collection.
        uiState = u_2(combined, ViewModelErrorLogger(20, null) as suspend FlowCollector<SetupProfileUiState>.(Throwable?) -> Unit)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                SetupProfileUiState(true, false, null, "", "")
            )
    }

    /** One-shot requests for the screen: errors, the photo sheets and pickers, the saved profile. */
    private val events = Channel<TranslationRequest>(Channel.BUFFERED)

    /** The requests [sendEvent] sends, each delivered once. */
    val event: Flow<TranslationRequest> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun sendEvent(event: TranslationRequest) {
        // trySend does not suspend; a request sent while the buffer is full is dropped.
        events.trySend(event)
    }

    /** Handles one screen action with [ProfileActionHandler], on the IO dispatcher of this view model's scope. */
    fun onEvent(action: ProfilePhotoEvent) {
        // Every call starts its own coroutine, so two quick actions can run at the same time.
        viewModelScope.launch(Dispatchers.IO, block = ProfileActionHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("SetupProfileViewModel", "SetupProfileViewModel cleared")
    }
}
