/*
 * Holds the create-branding form's state. Seven state flows combine, in this order, into
 * CreateBrandingUiState, held eagerly from an empty form: a submitting flag, name, bio, email,
 * phone, website and profile photo URI. Screen actions launch BrandingEventHandler2 on the IO
 * dispatcher with this view model, and effects reach the screen once each through a buffered
 * channel. mixPanelVM, errorLogger and isLoading are second names for the tracker, the session and
 * the submitting flag.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.branding2.BrandingAction
import app.branding2.BrandingEventHandler2
import app.branding2.ProfileAction
import base.BaseViewModel
import branding.CreateBrandingUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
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
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "CreateBrandingViewModel")
    val userSession: AppSession = currentSession()
    /** [modelScope] under the name the create steps read it by. */
    @JvmField
    val mixPanelVM: MixPanelVM = modelScope
    /** [userSession] under the name the create steps read it by. */
    @JvmField
    val errorLogger: ErrorLogger = userSession
    /**
     * Starts false; the create steps set it through isLoading, and each change rebuilds uiState.
     */
    val isSubmitting = MutableStateFlow(false)
    /** [isSubmitting] under the name the create steps set it by. */
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = isSubmitting
    /**
     * Starts null; as the last combine source, it becomes the state's final constructor argument.
     */
    @JvmField
    val profilePhotoUri: MutableStateFlow<Uri?>
    val uiState: StateFlow<CreateBrandingUiState>

    init {
        // These text flows are locals of init, starting at an empty name and null optional fields;
        // outside code sees them only through uiState.
        val name = MutableStateFlow("")
        val bio = MutableStateFlow<String?>(null)
        val email: MutableStateFlow<String?> = MutableStateFlow(null)
        val phoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
        val websiteAddress: MutableStateFlow<String?> = MutableStateFlow(null)
        profilePhotoUri = MutableStateFlow(null)
        MutableStateFlow(false)

        // Eagerly keeps the combine running for the scope's life. For example, after
        // isLoading.value = true and a picked photo u, the state is CreateBrandingUiState(true,
        // "", null, null, null, null, u).
        uiState = combine(
            isSubmitting,
            name,
            bio,
            email,
            phoneNumber,
            websiteAddress,
            profilePhotoUri
        ) { args ->
            val submitting = args[0] as Boolean
            // The casts rely on the source order above; reordering the combine's arguments without
            // updating these indexes can fail at runtime with a ClassCastException.
            val brandName = args[1] as String
            val shortDesc = args[2] as String?
            val brandEmail = args[3] as String?
            val brandPhone = args[4] as String?
            val brandWebsite = args[5] as String?
            val error = args[6] as Uri?
            CreateBrandingUiState(submitting, brandName, shortDesc, brandEmail, brandPhone, brandWebsite, error)
        }.flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                CreateBrandingUiState(false, "", null, null, null, null, null)
            )
    }

    /** One-shot effects for the screen: navigation, sheets and pickers, the end of a save, errors. */
    private val effects = Channel<BrandingAction>(Channel.BUFFERED)

    /** The effects [sendEffect] sends, each delivered once. */
    val effect: Flow<BrandingAction> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun sendEffect(effect: BrandingAction) {
        // trySend does not suspend, so non-suspending code can send; effects queue until
        // collected.
        effects.trySend(effect)
    }

    /** Handles one screen action with [BrandingEventHandler2], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: ProfileAction) {
        // Each action runs in its own coroutine, so overlapping actions are not ordered.
        viewModelScope.launch(Dispatchers.IO, block = BrandingEventHandler2(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Only logs; the flows stop with viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    override fun onCleared() {
        Log.d("CreateBrandingVM", "CreateBrandingVM cleared")
    }
}
