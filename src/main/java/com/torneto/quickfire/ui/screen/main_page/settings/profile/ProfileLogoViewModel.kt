package com.torneto.quickfire.ui.screen.main_page.settings.profile

import analytics.MixpanelInstance
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import app.profile.CompanyLogoUiState
import app.constants.User
import repository.UserRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker
import app.profile.HandleProfileAction
import app.profile.ProfileScreenEvent
import app.profile.SettingsSignal
import app.profile.ShowErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileLogoViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "ProfileLogoViewModel")
    val userSession: AppSession = currentSession()
    val _isUploading = MutableStateFlow(false)
    val _localLogoUri = MutableStateFlow<Uri?>(null)
    val _isRemovingLogo = MutableStateFlow(false)

    /** The flags and the picked logo under the names the logo steps read and write them. */
    @JvmField
    val isUploading: MutableStateFlow<Boolean> = _isUploading
    @JvmField
    val logoUri: MutableStateFlow<Uri?> = _localLogoUri
    @JvmField
    val isRemoving: MutableStateFlow<Boolean> = _isRemovingLogo

    /** The error logger ([userSession]) under the name the logo's failure handler reads it. */
    @JvmField
    val job: AppSession = userSession
    /**
     * WhileSubscribed() with no timeout stops collecting mapFlow once the last subscriber leaves
     * and restarts it on the next one. The initial value reports uploading true until the first
     * combined value replaces it.
     */
    val uiState = combine(
        _isUploading,
        _localLogoUri,
        userRepository.mapFlow().flowOn(Dispatchers.IO)
    ) { uploading, localUri, prefs ->
        val storedLogo = (prefs as User?)?.companyLogoURL?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
        CompanyLogoUiState(localUri ?: storedLogo, !uploading, uploading)
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CompanyLogoUiState(null, false, true)
        )

    /** One-shot events for the screen: [ProfileScreenEvent]s and failures ([ShowErrorEvent]). */
    private val events = Channel<Any>(Channel.BUFFERED)

    /** The events [sendEvent] sends, each delivered once. */
    val event: Flow<Any> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun sendEvent(event: Any) {
        events.trySend(event)
    }

    /** Handles one screen action ([SettingsSignal]) with [HandleProfileAction], on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: SettingsSignal) {
        viewModelScope.launch(Dispatchers.IO, block = HandleProfileAction(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("ProfileLogoVM", "ProfileLogoVM cleared")
    }
}
