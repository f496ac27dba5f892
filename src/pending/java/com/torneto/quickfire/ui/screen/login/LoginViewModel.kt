package com.torneto.quickfire.ui.screen.login

import analytics.MixpanelInstance
import analytics.newActionTracker
import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import flowhandlers.FlowHandler
import kotlinx.coroutines.Dispatchers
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

    val userRepository: UserDataSource = userRepository
    val isLoading: MutableStateFlow<Boolean>
    val mixPanelVM: MixPanelVM
    val errorLogger: ErrorLogger
    val uiState: StateFlow<Any>

    /**
     * isLoading must be assigned before combine reads it below. Kotlin rejects reading an
     * unassigned val here, which enforces this order.
     */
    init {
        val currentUser = userRepository.observeCurrentUser().flowOn(Dispatchers.IO)
        isLoading = MutableStateFlow(false)
        // The tracker is tagged with this class's name.
        mixPanelVM = mixpanel.newActionTracker("LoginViewModel")
        errorLogger = newErrorLogger()
        // isLoading always has a value, so combine waits only for currentUser's first emission.
        // Until then uiState holds LoginInitialState.
        val loginState = combine(currentUser, isLoading, StatusCombiner(1, null))
            .flowOn(Dispatchers.IO)
        uiState = u_2(loginState, FlowHandler(5, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoginInitialState)
    }

    override fun onCleared() {
        Log.d("LoginViewModel", "LoginViewModel cleared")
    }
}
