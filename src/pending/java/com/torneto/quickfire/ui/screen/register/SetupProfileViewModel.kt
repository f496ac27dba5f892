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

/**
 * Exposes the profile setup screen as one state built from the saving flag, the stored profile and
 * the last error.
 */
internal class SetupProfileViewModel(
    userRepository: UserRepositoryImpl,
    accountPassword: ListenerHolder
) : BaseViewModel() {

    val userRepository: UserRepository = userRepository

    val scope: OpenSearchAction = accountPassword
        .newActionTracker("SetupProfileViewModel")

    val preferences: AppPreferences = getAppPreferences()

    val isSaving =
        MutableStateFlow(false)

    val error: MutableStateFlow<String?>

    val uiState: StateFlow<SetupProfileUiState>

    init {
        val profile = userRepository.observeProfile().flowOn(Dispatchers.IO)
        error = MutableStateFlow(null)
        MutableStateFlow(false)
        // combine emits only after every source has produced a value. isSaving and error start
        // with values, so the first emission waits on the profile.
        val combined = combine(isSaving, profile, error, SetupUiStateMapper(4, null))
            .flowOn(Dispatchers.IO)
        // Keeps the upstream alive for 5000 ms after the last subscriber leaves. A quick
        // resubscribe therefore does not restart profile observation.
        uiState = u_2(combined, ViewModelErrorLogger(20, null))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                SetupProfileUiState(true, false, null, "", "")
            )
    }

    override fun onCleared() {
        Log.d("SetupProfileViewModel", "SetupProfileViewModel cleared")
    }
}
