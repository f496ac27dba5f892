/*
 * Drives the signup screen. uiState is derived from the loading flag through DerivedFlow, and
 * upstream errors go to ViewModelErrorLogger. The state starts as SignupInitialState and is shared
 * only while someone collects. Each screen action launches a SignupEffectHandler coroutine with
 * this view model. That handler and the screen exchange one-shot SignupEvents through a buffered
 * channel.
 */
@file:Suppress("UNCHECKED_CAST")

package com.torneto.quickfire.ui.screen.register

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import data.UserRepository
import app.signup.SignupAction
import app.signup.SignupEffectHandler
import app.signup.SignupEvent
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import listeners.ListenerHolder
import app.viewmodel.coroutines.ViewModelErrorLogger
import mapping.DerivedFlow
import os.u_2
import register.SignupInitialState
import services.AppPreferences
import services.OpenSearchAction
import util.getAppPreferences
import util.newActionTracker

internal class SignupViewModel(
    userRepository: UserRepositoryImpl,
    mixpanel: ListenerHolder
) : BaseViewModel() {

    val userRepository: UserRepository = userRepository

    @JvmField
    val mixPanel: OpenSearchAction = mixpanel
        .newActionTracker("SignupViewModel")

    @JvmField
    val errorLogger: AppPreferences = getAppPreferences()

    /**
     * The only input to uiState, so setting it is how a handler changes the shown state.
     */
    @JvmField
    val _isLoading = MutableStateFlow(false)

    /**
     * Properties initialize in declaration order, so this must stay below _isLoading, or it would
     * read an uninitialized field. Without a stop timeout, leaving the screen stops the upstream
     * at once.
     */
    val uiState: StateFlow<Any> = u_2(
        DerivedFlow(_isLoading, 18).flowOn(Dispatchers.IO),
        ViewModelErrorLogger(21, null) as suspend FlowCollector<Any>.(Throwable?) -> Unit
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SignupInitialState)

    /**
     * One-shot events for the screen: errors, a reset, and whether an account was created or an
     * existing user signed in.
     */
    private val events = Channel<SignupEvent>(Channel.BUFFERED)

    /** The events [send] sends, each delivered once. */
    val event: Flow<SignupEvent> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun send(event: SignupEvent) {
        // trySend never suspends; an event sent while the buffer is full is dropped.
        events.trySend(event)
    }

    /** Handles one screen action with [SignupEffectHandler], on the IO dispatcher of this view model's scope. */
    fun onEvent(action: SignupAction) {
        // Every call starts its own coroutine on IO, so overlapping actions run concurrently.
        viewModelScope.launch(Dispatchers.IO, block = SignupEffectHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("SignupViewModel", "SignupViewModel cleared")
    }
}
