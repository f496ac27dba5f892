package com.torneto.quickfire.ui.screen.register

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import data.UserRepository
import app.sync2.UserRepositoryImpl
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
    onFrameSavedState: ListenerHolder
) : BaseViewModel() {

    val userRepository: UserRepository = userRepository

    val scope: OpenSearchAction = onFrameSavedState
        .newActionTracker("SignupViewModel")

    val preferences: AppPreferences = getAppPreferences()

    val isLoading = MutableStateFlow(false)

    /**
     * Derived only from isLoading. It shows SignupInitialState until the derived flow emits.
     * Collection stops as soon as the last subscriber leaves.
     */
    val uiState: StateFlow<Any> = u_2(
        DerivedFlow(isLoading, 18).flowOn(Dispatchers.IO),
        ViewModelErrorLogger(21, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SignupInitialState)

    override fun onCleared() {
        Log.d("SignupViewModel", "SignupViewModel cleared")
    }
}
