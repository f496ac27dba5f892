/*
 * Drives the profile screen. The user repository's mapped flow becomes ProfileUiState, with the
 * photo URL and names falling back to empty strings, and is held while subscribed from a default
 * state. Init starts a profile sync on the IO dispatcher, and each screen action launches
 * ProfileNavigationHandler on IO. Navigation events reach the screen once each through a buffered
 * channel.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.profile

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import profile.ProfileUiState
import repository.UserRepository
import app.sync2.UserRepositoryImpl
import app.billing.PreferenceStore
import app.constants.User
import app.profile.ProfileAction
import app.profile.ProfileNavigationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker

class ProfileViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance,
    pref: PreferenceStore
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "ProfileViewModel")
    val uiState: StateFlow<ProfileUiState>

    init {
        currentSession()
        // The second source is a new MutableStateFlow(false) held nowhere else, so firstTime stays
        // false and every state carries the flags true, false. For a null user that gives
        // ProfileUiState("", "", true, false, "").
        uiState = combine(
            userRepository.mapFlow().flowOn(Dispatchers.IO),
            MutableStateFlow(false)
        ) { userSettings, firstTime ->
            val user = userSettings as User?
            ProfileUiState(user?.profilePhotoURL ?: "", user?.firstName ?: "", !firstTime, firstTime, user?.lastName ?: "")
        }.flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ProfileUiState("", "", true, false, "")
            )
        // Runs ProfileSyncAction's syncProfile with the action as receiver, off the main thread,
        // once per view model at creation.
        viewModelScope.launch(Dispatchers.IO) {
            with(app.profile.ProfileSyncAction(this@ProfileViewModel)) { syncProfile() }
        }
    }

    /** One-shot events for the screen: where to navigate. */
    private val events = Channel<Any>(Channel.BUFFERED)

    /** The events [emit] sends, each delivered once. */
    val event: Flow<Any> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun emit(event: Any) {
        // trySend does not suspend; events wait in the buffer until the screen collects them.
        events.trySend(event)
    }

    /** Handles one screen action with [ProfileNavigationHandler], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: ProfileAction) {
        // Each call starts its own coroutine, so two quick actions can run at the same time.
        viewModelScope.launch(Dispatchers.IO, block = ProfileNavigationHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("ProfileVM", "ProfileVM cleared")
    }
}
