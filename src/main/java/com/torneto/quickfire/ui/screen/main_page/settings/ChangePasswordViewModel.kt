/*
 * Holds the change-password screen's loading state and its one-shot messages, and passes each
 * screen intent to HandleChangePasswordIntent together with this view model. The steps flip
 * isLoading, state exposes it in mapped form, and results reach the screen through emit and the
 * buffered effects channel.
 */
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
import app.settings.ChangePasswordIntent
import app.settings.HandleChangePasswordIntent
import app.settings.SettingsMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import support.Builders
import support.Scopes

class ChangePasswordViewModel(
    repository: UserRepositoryImpl,
    analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * The constructor requires the implementation, but the steps see it only as a UserRepository.
     */
    val repository: UserRepository = repository
    @JvmField
    val scope = Scopes.create(analytics, "ChangePasswordViewModel")
    @JvmField
    val dispatcher = Builders.createDispatcher()

    @JvmField
    val isLoading = MutableStateFlow(false)
    private val currentEmail = MutableStateFlow("")
    private val currentPassword = MutableStateFlow("")
    private val newPassword = MutableStateFlow("")

    /**
     * Maps isLoading through MappedFlow on IO. The screen sees IdleLoadingState(false, true) until
     * the first mapped value arrives, and the mapping stops when the last collector leaves.
     */
    val state = MappedFlow(isLoading, 15)
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            IdleLoadingState(false, true),
        )

    /** One-shot messages for the screen: the change's failure or end, the dismissal. */
    private val effects = Channel<SettingsMessage>(Channel.BUFFERED)

    /** The messages [emit] sends, each delivered once. */
    val effect: Flow<SettingsMessage> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(message: SettingsMessage) {
        // A BUFFERED channel has a fixed default capacity. If the screen is not collecting and the
        // buffer is full, trySend returns a failure instead of suspending, and the message is
        // dropped.
        effects.trySend(message)
    }

    /** Handles one screen intent with [HandleChangePasswordIntent], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(intent: ChangePasswordIntent) {
        // Each intent gets its own coroutine, so intents are not queued behind one another.
        viewModelScope.launch(Dispatchers.IO, block = HandleChangePasswordIntent(intent, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("ChangePasswordVM", "ChangePasswordVM cleared")
    }

}
