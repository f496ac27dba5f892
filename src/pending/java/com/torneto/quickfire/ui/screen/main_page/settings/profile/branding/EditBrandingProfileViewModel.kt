package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import branding.EditBrandingProfileUiState
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import repository.BrandingHolder
import repository.BrandingRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import services.EventChannel
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker

class EditBrandingProfileViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    brandingHolder: BrandingHolder,
    model: ChecklistViewModel,
    pref: EventChannel,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val brandingRepository: BrandingRepository = brandingHolder
    val eventChannel = pref
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "EditBrandingProfileViewModel")
    val userSession: AppSession = currentSession()
    val isEditing = MutableStateFlow(false)
    val logoUri = MutableStateFlow<Uri?>(null)
    val isUploading = MutableStateFlow(false)
    val brandName = MutableStateFlow("")
    /**
     * Property initializers run top to bottom, so brandName must be declared above this line. The
     * Eagerly uiState below subscribes to nameCheck, which keeps it active for the whole
     * viewModelScope.
     */
    private val nameCheck = brandName.flatMapLatest { name ->
        brandingRepository.validateName(name)
    }
        .flowOn(Dispatchers.IO)
        .onCompletion { }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )
    val initialChecklistItems = model.tracker
    /**
     * args indexes follow the source order: 0 isEditing, 1 logoUri, 2 nameCheck. Only the first
     * two reach the state, and isUploading is not a source, so its changes never re-emit.
     */
    val uiState = combine(
        isEditing,
        logoUri,
        nameCheck,
    ) { args ->
        EditBrandingProfileUiState(
            isEditing = args[0] as Boolean,
            brandName = "",
            shortDescription = null,
            email = null,
            phoneNumber = null,
            websiteAddress = null,
            logoUri = args[1] as Uri?
        )
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            EditBrandingProfileUiState(false, "", null, null, null, null, null)
        )

    override fun onCleared() {
        Log.d("EditBrandingProfileVM", "EditBrandingProfileVM cleared")
    }
}
