/*
 * Builds the profile settings screen state from the repository's mapped user flow and a loading
 * flag, and starts the background sync work when the view model is created. uiState turns each
 * user value into a ProfileUiState. The init block launches SettingsSyncCoroutine and collects
 * loadStorage, both in viewModelScope, so both stop when the view model is cleared. Screen actions
 * go to SettingsNavigationHandler, and the results come back to the screen as SettingsAction
 * values through emit and a buffered channel.
 */
package com.torneto.quickfire.ui.screen.main_page.settings

import analytics.AnalyticsClient
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.RevenueCatSubscriptionManager
import app.billing.getUserSettings
import app.constants.User
import core.UserPreferences
import domain.UserRepository
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.settings.ProfileUiState
import app.settings.SettingsSyncCoroutine
import support.Scopes
import app.settings.NavigationEvent
import app.settings.SettingsAction
import app.settings.SettingsNavigationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SettingsViewModel(
    repository: UserRepositoryImpl,
    analytics: AnalyticsClient,
    preferences: UserPreferences,
) : ViewModel() {

    val repository: UserRepository = repository
    val preferences: UserPreferences = preferences
    @JvmField
    val scope = Scopes.create(analytics, "SettingsViewModel")

    /**
     * A cold flow that is not shared, so it is collected only while uiState has collectors.
     */
    private val profileState = repository
        .mapFlow()
        .flowOn(Dispatchers.IO)

    private val isLoading = MutableStateFlow(false)
    /**
     * Taken once at construction from the shared subscription manager instance.
     */
    val subscriptionManager = RevenueCatSubscriptionManager
        .instance
        .getUserSettings()

    /** [subscriptionManager], as [SettingsSyncCoroutine] reads it. */
    val subscriptionRepository get() = subscriptionManager

    /**
     * The arguments are photo, first name, !loading, loading and last name. For example, a null
     * user with loading false yields ProfileUiState("", "", true, false, ""), the same as the
     * initial value.
     */
    val uiState = combine(profileState, isLoading) { value, loading ->
        // As the first commit's settings state mapping: null user fields become empty strings.
        val user = value as User?
        ProfileUiState(user?.profilePhotoURL ?: "", user?.firstName ?: "", !loading, loading, user?.lastName ?: "")
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ProfileUiState("", "", true, false, ""),
        )

    init {
        // Uses this@SettingsViewModel because inside the launch block, this refers to the
        // CoroutineScope.
        viewModelScope.launch(Dispatchers.IO) { SettingsSyncCoroutine(this@SettingsViewModel).run() }

        // Collected only for its side effects. catch logs a failure and ends this collection
        // without cancelling viewModelScope, and flowOn moves the loading onto IO.
        repository
            .loadStorage()
            .catch { Log.e("SubsPlanVM", "Failed sync cloud storage", it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** One-shot events for the screen: where to navigate, the sign-out's end ([SettingsAction]). */
    private val events = Channel<SettingsAction>(Channel.BUFFERED)

    /** The events [emit] sends, each delivered once; the screen runs them with [app.settings.SignOutHandler]. */
    val event: Flow<SettingsAction> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun emit(event: SettingsAction) {
        // Uses a BUFFERED channel: trySend fails without suspending when the buffer is full, and
        // the event is then lost.
        events.trySend(event)
    }

    /** Handles one screen action ([SettingsAction]'s instances) with [SettingsNavigationHandler]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: NavigationEvent) {
        // Launches each action in its own IO coroutine, so actions are not queued.
        viewModelScope.launch(Dispatchers.IO, block = SettingsNavigationHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        // Logs only, because clearing the view model already cancels viewModelScope, including the
        // init block's sync and storage collection.
        Log.d("SettingsViewModel", "SettingsViewModel cleared")
    }
}
