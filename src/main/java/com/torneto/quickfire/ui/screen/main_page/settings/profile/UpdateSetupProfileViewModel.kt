package com.torneto.quickfire.ui.screen.main_page.settings.profile

import analytics.MixpanelInstance
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import profile.SetupProfileUiState
import app.constants.User
import repository.UserRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker
import app.profile.ChangeProfileCoroutine
import app.profile.ProfileLogoAction
import app.profile.ProfileSignal
import app.profile.UpdateProfileSettingsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Setup-profile form state built from the upload flag, the selected avatar and the user's mapped
 * preferences.
 */
internal class UpdateSetupProfileViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    model: SharedViewModel,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "UpdateSetupProfileViewModel")
    val userSession: AppSession = currentSession()
    /**
     * These flags start with a value so combine can emit as soon as mapFlow does.
     */
    val _isUploading = MutableStateFlow(false)
    val _selectedAvatarUri = MutableStateFlow<Uri?>(null)
    val _isFormValid = MutableStateFlow(false)

    /** The picked avatar under the name the save and the picker steps read and write it. */
    @JvmField
    val selectedImage: MutableStateFlow<Uri?> = _selectedAvatarUri

    /** Whether the save removes the current photo, under the name [ChangeProfileCoroutine] reads it. */
    val isValid: MutableStateFlow<Boolean> = _isFormValid

    /**
     * The upload flag, the photo (the one picked, else the stored user's from its URL) and the
     * stored user's names.
     */
    val uiState = combine(
        _isUploading,
        _selectedAvatarUri,
        userRepository.mapFlow().flowOn(Dispatchers.IO)
    ) { uploading, uri, prefs ->
        val user = prefs as User?
        val storedPhoto = user?.profilePhotoURL?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
        SetupProfileUiState(false, uploading, uri ?: storedPhoto, user?.firstName ?: "", user?.lastName ?: "")
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SetupProfileUiState(true, false, null, "", "")
        )

    /** One-shot events for the screen ([ProfileLogoAction]): its sheets and pickers, the save's end. */
    private val events = Channel<ProfileLogoAction>(Channel.BUFFERED)

    /** The events [emit] sends, each delivered once. */
    val event: Flow<ProfileLogoAction> = events.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun emit(event: ProfileLogoAction) {
        events.trySend(event)
    }

    /** Handles one screen action ([ProfileSignal]) with [UpdateProfileSettingsHandler], on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: ProfileSignal) {
        viewModelScope.launch(Dispatchers.IO, block = UpdateProfileSettingsHandler(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("UpdateSetupProfileVM", "UpdateSetupProfileVM cleared")
    }
}
