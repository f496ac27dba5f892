package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import branding.CreateBrandingUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import repository.BrandingHolder
import repository.BrandingRepository
import app.sync2.UserRepositoryImpl
import services.AppSession
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker

class CreateBrandingViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    brandingHolder: BrandingHolder,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val brandingRepository: BrandingRepository = brandingHolder
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "CreateBrandingViewModel")
    val userSession: AppSession = currentSession()
    /**
     * Public so the screen can toggle it. It is the first combine source, which is what args[0]
     * reads.
     */
    val isSubmitting = MutableStateFlow(false)
    val errorMessage: MutableStateFlow<String?>
    val uiState: StateFlow<CreateBrandingUiState>

    init {
        val name = MutableStateFlow("")
        val bio = MutableStateFlow<String?>(null)
        val email: MutableStateFlow<String?> = MutableStateFlow(null)
        val phoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
        val websiteAddress: MutableStateFlow<String?> = MutableStateFlow(null)
        // Must be assigned before combine below reads it. The compiler enforces this for a val set
        // in init.
        errorMessage = MutableStateFlow(null)
        MutableStateFlow(false)

        // With seven sources, args is an array in source order. The casts below depend on that
        // order, so moving a source shifts every index.
        uiState = combine(
            isSubmitting,
            name,
            bio,
            email,
            phoneNumber,
            websiteAddress,
            errorMessage
        ) { args ->
            val submitting = args[0] as Boolean
            // name starts as "" and is typed non-null, so this String cast cannot fail. The
            // remaining casts are to nullable types.
            val brandName = args[1] as String
            val shortDesc = args[2] as String?
            val brandEmail = args[3] as String?
            val brandPhone = args[4] as String?
            val brandWebsite = args[5] as String?
            val error = args[6] as String?
            CreateBrandingUiState(
                brandName = brandName,
                shortDescription = shortDesc,
                email = brandEmail,
                phoneNumber = brandPhone,
                websiteAddress = brandWebsite,
                isSubmitting = submitting,
                errorMessage = error
            )
        }.flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                CreateBrandingUiState(false, "", null, null, null, null, null)
            )
    }

    override fun onCleared() {
        Log.d("CreateBrandingVM", "CreateBrandingVM cleared")
    }
}
