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

class ProfileLogoViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val repository: UserRepository = userRepository
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "ProfileLogoViewModel")
    val userSession: AppSession = currentSession()
    val _isUploading = MutableStateFlow(false)
    val _localLogoUri = MutableStateFlow<Uri?>(null)
    val _isRemovingLogo = MutableStateFlow(false)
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

    override fun onCleared() {
        Log.d("ProfileLogoVM", "ProfileLogoVM cleared")
    }
}
