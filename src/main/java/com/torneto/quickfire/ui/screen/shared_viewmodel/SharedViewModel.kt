/*
 * Shares state and messages across screens. sharedState is a read-only view of a nullable state
 * flow that starts as null. uploadAvatar and refresh each launch a coroutine that receives this
 * view model, on IO and on the main dispatcher respectively. showMessage wraps text in
 * ShowSnackbar and queues it on an unlimited channel, which the screens read as sharedEvents.
 */
package com.torneto.quickfire.ui.screen.shared_viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import checklist.SharedRefresher
import checklist.SharedUriSetter
import checklist.ShowSnackbar
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.billing.PreferenceStore

internal class SharedViewModel(
    preferences: PreferenceStore,
    userRepository: UserRepositoryImpl,
) : BaseViewModel() {

    /**
     * The public mutable source; sharedState reflects every value written here.
     */
    val _sharedState = MutableStateFlow<Any?>(null)
    val sharedState: StateFlow<Any?> = _sharedState.asStateFlow()

    fun uploadAvatar(uri: Uri) {
        // Each call starts a separate coroutine, so two quick uploads run concurrently.
        viewModelScope.launch(Dispatchers.IO, block = SharedUriSetter(this, uri, null))
    }

    fun showMessage(message: String) {
        sendEvent(ShowSnackbar(message))
    }

    fun refresh() {
        viewModelScope.launch(block = SharedRefresher(this, null))
    }

    /**
     * UNLIMITED capacity means trySend succeeds while the channel is open. Messages queue until a
     * collector reads them, and each goes to only one collector.
     */
    private val eventChannel = Channel<Any>(Channel.UNLIMITED)

    /** The messages the screens show as snackbars (ShowSnackbar), each once. */
    val sharedEvents = eventChannel.receiveAsFlow()

    /**
     * Takes any object; showMessage passes ShowSnackbar values here.
     */
    fun sendEvent(event: Any) {
        eventChannel.trySend(event)
    }
}
