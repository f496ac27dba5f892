package composables

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.branding2.BrandingEventSingletons
import app.branding2.BrandingScreenEvent
import app.branding2.BrandingScreenState
import app.branding2.BrandingUiState
import app.branding2.DefaultUiEffect
import app.branding2.DeleteProfileCommand
import app.branding2.ExtractPhoneNumber
import app.branding2.NavigateBrandingDetail
import app.branding2.NavigateEditDetailEvent
import app.branding2.OpenBrandingDetailEvent
import app.branding2.OpenEditDetailEvent
import app.branding2.ProfilePhotoChanged
import app.branding2.ProfilePhotoSelected
import app.branding2.ScreenCommand
import app.branding2.SelectBrandingEvent
import app.branding2.ShowErrorEffect
import app.branding2.ShowErrorEvent
import app.branding2.ShowUiErrorAction
import app.branding2.ShowUiErrorEffect
import app.branding2.SimpleBrandingAction
import app.branding2.SubmitValidator
import app.branding2.ToolbarAction
import app.settings.BackTopBar
import app.ui.EmailField
import app.ui.PhoneWithCountryCode
import app.ui.UrlField
import app.utils.StringUtils
import app.subscription2.BrandingProfileUI
import coil.compose.AsyncImage
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.jvm.internal.Ref

/** The branding profile list (route settings/profile/branding). */
internal object BrandingScreens {
    /**
     * The user's branding profiles, the chosen one marked; the chosen profile can be set as the
     * default or not, deleted, opened or edited, and a new one created. [onA] goes back, [onB]
     * opens the creation form, [onC] a profile's detail and [onD] its edit form (the route's
     * argument names).
     */
    @Composable
    fun BrandingScreen(
        modifier: Modifier = Modifier,
        viewModel: BrandingViewModel = hiltViewModel(),
        onA: () -> Unit,
        onB: () -> Unit,
        onC: (String) -> Unit,
        onD: (String) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        val list = state as? BrandingScreenState
        var message by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            viewModel.uiEffect.collect {
                when (it) {
                    BrandingEventSingletons.dismissEvent -> onA()
                    BrandingEventSingletons.retryEvent -> onB()
                    is NavigateBrandingDetail -> onC(it.brandingId)
                    is NavigateEditDetailEvent -> onD(it.detailId)
                    is ShowErrorEvent -> message = it.message
                }
            }
        }
        LaunchedEffect(viewModel) { viewModel.eventChannel.collect { if (it is String) message = it } }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.manage_profiles)) { viewModel.onEvent(BrandingScreenEvent.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding)) {
                val chosen = list?.selectedBrand
                list?.branding?.forEach { item ->
                    val profile = item as BrandingProfileUI
                    val mark = if (profile.isDefault) " (${stringResource(R.string.default_button)})" else ""
                    val pick = if (profile.id == chosen?.id) "• " else ""
                    Text(pick + profile.name + mark, Modifier.clickable { viewModel.onEvent(SelectBrandingEvent(profile.id)) })
                }
                if (chosen != null) {
                    Row {
                        if (chosen.isDefault) {
                            TextButton({ viewModel.onEvent(BrandingScreenEvent.unsetDefault) }) { Text(stringResource(R.string.remove_default)) }
                        } else {
                            TextButton({ viewModel.onEvent(BrandingScreenEvent.setDefault) }) { Text(stringResource(R.string.set_default)) }
                        }
                        TextButton({ viewModel.onEvent(OpenBrandingDetailEvent(chosen.id)) }) { Text(stringResource(R.string.profile)) }
                        TextButton({ viewModel.onEvent(OpenEditDetailEvent(chosen.id)) }) { Text(stringResource(R.string.edit_profile)) }
                        TextButton({ viewModel.onEvent(BrandingScreenEvent.deleteBranding) }) { Text(stringResource(R.string.delete)) }
                    }
                }
                message?.let { Text(it) }
                Button(onClick = { viewModel.onEvent(BrandingScreenEvent.createBranding) }) { Text(stringResource(R.string.create_profile)) }
            }
        }
    }
}

/**
 * The branding profile form's fields: name, bio, and the kit's email, phone (with its country
 * code) and website fields, which report whether each is valid; the phone is valid for its country
 * code, as the first commit's phone handler (app/ui/PhoneInputHandler.kt) reports it.
 */
@Composable
private fun ProfileFields(form: ProfileForm) = with(form) {
    OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.name)) })
    OutlinedTextField(bio.value, { bio.value = it }, label = { Text(stringResource(R.string.profile)) })
    Text(stringResource(R.string.email))
    EmailField(text = email.value, onChange = { email.value = it }, isEmailValid = { emailValid.value = it })
    Text(stringResource(R.string.phone_number))
    PhoneWithCountryCode(
        context = LocalContext.current, countryCode = countryCode.value, phoneNumber = phone.value, enabled = true,
        onPhoneNumberChange = { phone.value = it }, onCountryCodeChange = { countryCode.value = it },
        onPhoneNumberValidChange = { phoneValid.element.value = StringUtils.isValidFullNumber(countryCode.value, phone.value) },
        focused = countryCode.value.removePrefix("+").toIntOrNull(),
    )
    UrlField(name = website.value, iconRes = R.string.website, onChange = { website.value = it }, isUrlValid = { websiteValid.value = it })
}

/** The branding profile form's fields and whether each is valid, as SubmitValidator reads them. */
private class ProfileForm {
    val name = mutableStateOf("")
    val bio = mutableStateOf("")
    val email = mutableStateOf("")
    val emailValid = mutableStateOf(true)
    val countryCode = mutableStateOf("")
    val phone = mutableStateOf("")
    val fullPhone = mutableStateOf("")
    val phoneValid = stateRef(true)
    val website = mutableStateOf("")
    val websiteValid = mutableStateOf(true)
}

/** A Ref to a state of [value], as SubmitValidator takes the phone's validity and the edit's photo. */
private fun <T> stateRef(value: T) = Ref.ObjectRef<MutableState<T>>().apply { element = mutableStateOf(value) }

/** The branding profile creation form (route create_profile_branding). */
internal object FormScreens {
    /**
     * The new profile's photo, picked from the gallery (requestPickGallery, ProfilePhotoSelected),
     * and its fields; Save runs the first commit's checks (SubmitValidator) and sends them
     * (CreateProfileRequest, the phone as its country code and number), or the first failing
     * check's message. Once created the screen goes back.
     */
    @Composable
    fun CreateBrandingScreen(
        modifier: Modifier = Modifier,
        viewModel: CreateBrandingViewModel = hiltViewModel(),
        sharedViewModel: SharedViewModel,
        onBack: () -> Unit,
        onCamera: () -> Unit,
        onCropImage: (Uri) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val form = remember { ProfileForm() }
        var message by remember { mutableStateOf<String?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { viewModel.onEvent(ProfilePhotoSelected(it)) }
        LaunchedEffect(viewModel) {
            viewModel.effect.collect {
                when (it) {
                    SimpleBrandingAction.navigateBack, SimpleBrandingAction.brandingCreated -> onBack()
                    SimpleBrandingAction.pickCamera -> onCamera()
                    SimpleBrandingAction.pickGallery -> picker.launch("image/*")
                    is ShowUiErrorAction -> message = it.message
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.create_profile)) { viewModel.onEvent(ToolbarAction.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                val photo = state.profilePhoto
                photo?.let { AsyncImage(it, stringResource(R.string.profile_photo), Modifier.size(96.dp)) }
                TextButton({ viewModel.onEvent(ToolbarAction.requestPickGallery) }) { Text(stringResource(R.string.gallery)) }
                ProfileFields(form)
                message?.let { Text(it) }
                Button(
                    onClick = with(form) {
                        SubmitValidator(
                            0, phoneValid, viewModel::onEvent, context, countryCode, phone, name, emailValid, websiteValid, website, bio,
                            email, fullPhone, remember(photo) { mutableStateOf(photo) },
                        )
                    },
                    enabled = !state.isLoading,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }

    /** [CreateBrandingScreen] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("CreateBrandingScreenCompiled")
    @Suppress("UNCHECKED_CAST")
    fun CreateBrandingScreen(
        modifier: Modifier?, viewModel: CreateBrandingViewModel?, sharedViewModel: SharedViewModel, onBack: Function0<*>,
        onCamera: Function0<*>, onCropImage: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) {
        CreateBrandingScreen(modifier ?: Modifier, viewModel ?: hiltViewModel(), sharedViewModel, { onBack() }, { onCamera() }, onCropImage as (Uri) -> Unit)
    }
}

/** The branding profile edit form (route settings/profile/edit_branding/{id}). */
internal object EditScreens {
    /**
     * The stored profile's photo and fields (its phone as its country code and number,
     * ExtractPhoneNumber), edited; Save runs the first commit's checks (SubmitValidator) and sends
     * them (UpdateProfileRequest, PUT user/profiles/{id}), or the first failing check's message. A
     * photo picked from the gallery (pickGallery, ProfilePhotoChanged) shows in place of the stored
     * one and is sent with the save; Remove photo (DeleteProfileCommand) has the save remove the
     * stored one. Once saved the screen goes back.
     */
    @Composable
    fun EditBrandingProfileScreen(
        modifier: Modifier = Modifier,
        viewModel: EditBrandingProfileViewModel = hiltViewModel(),
        sharedViewModel: SharedViewModel,
        onBack: () -> Unit,
        onCamera: () -> Unit,
        onCropImage: (Any?) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val form = remember { ProfileForm() }
        var message by remember { mutableStateOf<String?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { viewModel.onEvent(ProfilePhotoChanged(it)) }
        LaunchedEffect(state.brandName, state.shortDescription, state.email, state.phoneNumber, state.websiteAddress) {
            if (state.brandName.isNotEmpty()) {
                val stored = BrandingUiState(state.isEditing, state.brandName, state.shortDescription, state.email, state.phoneNumber, state.websiteAddress, state.logoUri)
                with(form) { ExtractPhoneNumber(stored, name, bio, email, phone, website, phoneValid.element, countryCode) }
            }
        }
        LaunchedEffect(viewModel) {
            viewModel.onEvent(ScreenCommand.loadBranding)
            viewModel.uiEffect.collect {
                when (it) {
                    DefaultUiEffect.navigateBack, DefaultUiEffect.completed -> onBack()
                    DefaultUiEffect.pickCamera -> onCamera()
                    DefaultUiEffect.pickGallery -> picker.launch("image/*")
                    is ShowUiErrorEffect -> message = it.message
                    is ShowErrorEffect -> message = it.message
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.edit_profile)) { viewModel.onEvent(ScreenCommand.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                state.imageUri?.let { AsyncImage(it, stringResource(R.string.profile_photo), Modifier.size(96.dp)) }
                Row {
                    TextButton({ viewModel.onEvent(ScreenCommand.pickGallery) }) { Text(stringResource(R.string.gallery)) }
                    TextButton({ viewModel.onEvent(DeleteProfileCommand()) }) { Text(stringResource(R.string.remove_photo)) }
                }
                ProfileFields(form)
                message?.let { Text(it) }
                TextButton({ viewModel.onEvent(ScreenCommand.deleteBranding) }) { Text(stringResource(R.string.delete)) }
                Button(
                    onClick = with(form) {
                        SubmitValidator(
                            1, phoneValid, viewModel::onEvent, context, emailValid, websiteValid, fullPhone, countryCode, phone, name, website,
                            bio, email, remember(state.imageUri) { stateRef(state.imageUri) },
                        )
                    },
                    enabled = !state.isEditing,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }

    /** [EditBrandingProfileScreen] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("EditBrandingProfileScreenCompiled")
    @Suppress("UNCHECKED_CAST")
    fun EditBrandingProfileScreen(
        modifier: Modifier?, viewModel: EditBrandingProfileViewModel?, sharedViewModel: SharedViewModel, onBack: Function0<*>,
        onCamera: Function0<*>, onCropImage: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) {
        EditBrandingProfileScreen(modifier ?: Modifier, viewModel ?: hiltViewModel(), sharedViewModel, { onBack() }, { onCamera() }, onCropImage as (Any?) -> Unit)
    }
}
