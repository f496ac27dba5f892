package com.torneto.quickfire.ui.screen.main_page.settings

import analytics.AnalyticsClient
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.UserRepository
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import mapping.MappedFlow
import app.settings.IdleLoadingState
import support.Builders
import support.Scopes

class ChangePasswordViewModel(
    repository: UserRepositoryImpl,
    analytics: AnalyticsClient,
) : ViewModel() {

    val repository: UserRepository = repository
    val scope = Scopes.create(analytics, "ChangePasswordViewModel")
    val dispatcher = Builders.createDispatcher()

    val isLoading = MutableStateFlow(false)
    private val currentEmail = MutableStateFlow("")
    private val currentPassword = MutableStateFlow("")
    private val newPassword = MutableStateFlow("")

    /**
     * The state is derived only from isLoading. Collectors see IdleLoadingState(false, true) until
     * the first mapped value.
     */
    val state = MappedFlow(isLoading, 15)
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            IdleLoadingState(false, true),
        )

    /**
     * viewModelScope is cancelled after this, which stops the state flow.
     */
    override fun onCleared() {
        Log.d("ChangePasswordVM", "ChangePasswordVM cleared")
    }

}
