package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.billing.MixPanelVM
import app.branding2.EditBrandingActionHandler
import app.branding2.ProfileEvent
import app.subscription2.BrandingProfileUI
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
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

internal class EditBrandingProfileViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    brandingHolder: BrandingHolder,
    model: ChecklistViewModel,
    pref: EventChannel,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val brandingRepository: BrandingRepository = brandingHolder
    val eventChannel = pref
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "EditBrandingProfileViewModel")
    @JvmField
    val userSession: AppSession = currentSession()
    @JvmField
    val isEditing = MutableStateFlow(false)
    @JvmField
    val logoUri = MutableStateFlow<Uri?>(null)
    @JvmField
    val isUploading = MutableStateFlow(false)
    @JvmField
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
     * args indexes follow the source order: 0 isEditing, 1 logoUri, 2 nameCheck (the stored
     * profile, which BrandingLoader syncs from the server). isUploading is not a source, so its
     * changes never re-emit.
     */
    val uiState = combine(
        isEditing,
        logoUri,
        nameCheck,
    ) { args ->
        val profile = args[2] as BrandingProfileUI?
        EditBrandingProfileUiState(
            isEditing = args[0] as Boolean,
            brandName = profile?.name ?: "",
            shortDescription = profile?.bio,
            email = profile?.email,
            phoneNumber = profile?.phone,
            websiteAddress = profile?.website,
            // The photo picked, until it is saved; else the stored one.
            logoUri = args[1] as Uri? ?: profile?.photo?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
        )
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            EditBrandingProfileUiState(false, "", null, null, null, null, null)
        )

    /** [eventChannel] (the checklist helper) under the name the back step's checklist step reads it by. */
    @JvmField
    val checklist: EventChannel = pref
    /** The onboarding checklist's items, read with the entered fields when a save starts. */
    @JvmField
    val checklistItems = MutableStateFlow<Any?>(null)
    /** [modelScope] under the name the photo and back steps track by. */
    @JvmField
    val mixPanelVM: MixPanelVM = modelScope
    /** [userSession] under the name the failure steps log by. */
    @JvmField
    val job: AppSession = userSession

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: navigation, sheets and pickers, the end of a save, errors. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) {
        effects.trySend(effect)
    }

    /** Sends [effect] to the screen. */
    fun sendEffect(effect: Any) = sendEvent(effect)

    /** Handles one screen action with [EditBrandingActionHandler], on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: ProfileEvent) {
        viewModelScope.launch(Dispatchers.IO, block = EditBrandingActionHandler(event, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        Log.d("EditBrandingProfileVM", "EditBrandingProfileVM cleared")
    }
}
