package com.torneto.quickfire.ui.screen.login

import analytics.MixpanelInstance
import analytics.newActionTracker
import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.login.LoginEffectType
import app.login.LoginIntentHandler
import app.login.LoginIntentType
import flowhandlers.FlowHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import main.StatusCombiner
import os.u_2
import repository.UserDataSource
import repository.UserRepository
import screens.LoginInitialState

class LoginViewModel(
    userRepository: UserRepository,
    mixpanel: MixpanelInstance
) : BaseViewModel() {

    val repository: UserDataSource = userRepository
    @JvmField
    val loading: MutableStateFlow<Boolean>
    @JvmField
    val mixPanel: MixPanelVM
    @JvmField
    val errorLogger: ErrorLogger
    val uiState: StateFlow<Any>

    /**
     * isLoading must be assigned before combine reads it below. Kotlin rejects reading an
     * unassigned val here, which enforces this order.
     */
    init {
        val currentUser = userRepository.observeCurrentUser().flowOn(Dispatchers.IO)
        loading = MutableStateFlow(false)
        // The tracker is tagged with this class's name.
        mixPanel = mixpanel.newActionTracker("LoginViewModel")
        errorLogger = newErrorLogger()
        // isLoading always has a value, so combine waits only for currentUser's first emission.
        // Until then uiState holds LoginInitialState.
        val loginState = combine(currentUser, loading, StatusCombiner(1, null))
            .flowOn(Dispatchers.IO)
        uiState = u_2(loginState, FlowHandler(5, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoginInitialState)
    }

    /** [repository] under the name the FirebaseUI sign-in steps use. */
    val userRepository: UserDataSource get() = repository

    /** [loading] under the name the FirebaseUI sign-in steps use. */
    @JvmField
    val loadingState: MutableStateFlow<Boolean> = loading

    /** One-shot effects for the screen: navigation, errors and the end of a sign-in. */
    private val effects = Channel<LoginEffectType>(Channel.BUFFERED)

    /** The effects [emit] sends, each delivered once. */
    val effect: Flow<LoginEffectType> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(effect: LoginEffectType) {
        effects.trySend(effect)
    }

    /** [emit] under the name the FirebaseUI sign-in steps use. */
    fun sendEffect(effect: LoginEffectType) = emit(effect)

    /** Handles one screen intent with [LoginIntentHandler], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(intent: LoginIntentType) {
        viewModelScope.launch(Dispatchers.IO, block = LoginIntentHandler(intent, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("LoginViewModel", "LoginViewModel cleared")
    }
}
