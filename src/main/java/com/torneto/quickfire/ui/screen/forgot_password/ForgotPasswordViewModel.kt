package com.torneto.quickfire.ui.screen.forgot_password

import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.ErrorLogger
import app.forgotpassword.ForgotPasswordEventTask
import app.forgotpassword.ResetPasswordState
import app.forgotpassword.resetPassword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flowhandlers.FlowHandler
import forgotpassword.ForgotPasswordInitialState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import mapping.MappedFlow
import os.u_2
import repository.UserDataSource
import repository.UserRepository

class ForgotPasswordViewModel(
    userRepository: UserRepository
) : BaseViewModel() {

    /**
     * The repository is kept as a UserDataSource, the narrower type.
     */
    val repository: UserDataSource = userRepository
    val isLoading = MutableStateFlow(false)
    val errorLogger: ErrorLogger = newErrorLogger()

    /**
     * Built from isLoading alone. WhileSubscribed() with no timeout stops upstream as soon as the
     * last collector leaves, and ForgotPasswordInitialState only shows before the first emission.
     */
    val uiState =
        u_2(MappedFlow(isLoading, 7).flowOn(Dispatchers.IO), FlowHandler(4, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ForgotPasswordInitialState)

    /** The reset request's outcome as [resetPassword] records it: its status text or its error. */
    val _uiState = MutableStateFlow(ResetPasswordState())

    /** An action of the forgot-password screen. */
    interface UiEvent

    /** Handles one screen action with [ForgotPasswordEventTask], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: UiEvent) {
        viewModelScope.launch(Dispatchers.IO, block = ForgotPasswordEventTask(event, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("ForgotPasswordViewModel", "ForgotPasswordViewModel cleared")
    }
}
