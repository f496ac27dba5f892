package composables

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import app.branding2.CreateProfileRequest
import app.branding2.DefaultUiEffect
import app.branding2.DeleteProfileCommand
import app.branding2.NavigateBrandingDetail
import app.branding2.NavigateEditDetailEvent
import app.branding2.OpenBrandingDetailEvent
import app.branding2.OpenEditDetailEvent
import app.branding2.ProfilePhotoChanged
import app.branding2.ProfileUiState
import app.branding2.ScreenCommand
import app.branding2.SelectBrandingEvent
import app.branding2.ShowErrorEffect
import app.branding2.ShowErrorEvent
import app.branding2.ShowUiErrorAction
import app.branding2.ShowUiErrorAction2
import app.branding2.ShowUiErrorEffect
import app.branding2.ShowUiErrorEvent
import app.branding2.SimpleBrandingAction
import app.branding2.ToolbarAction
import app.branding2.UpdateProfileRequest
import app.settings.BackTopBar
import app.subscription2.BrandingProfileUI
import coil.compose.AsyncImage
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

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

/** The branding profile form's fields: name, bio, email, phone and website. */
@Composable
private fun ProfileFields(
    name: String, onName: (String) -> Unit, bio: String, onBio: (String) -> Unit, email: String, onEmail: (String) -> Unit,
    phone: String, onPhone: (String) -> Unit, website: String, onWebsite: (String) -> Unit,
) {
    OutlinedTextField(name, onName, label = { Text(stringResource(R.string.name)) })
    OutlinedTextField(bio, onBio, label = { Text(stringResource(R.string.profile)) })
    OutlinedTextField(email, onEmail, label = { Text(stringResource(R.string.email)) })
    OutlinedTextField(phone, onPhone, label = { Text(stringResource(R.string.phone_number)) })
    OutlinedTextField(website, onWebsite, label = { Text(stringResource(R.string.website)) })
}

/** The branding profile creation form (route create_profile_branding). */
internal object FormScreens {
    /**
     * The new profile's fields; Save sends them (CreateProfileRequest), or, with an empty name, the
     * form's own message (name_invalid). Once created the screen goes back.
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
        var name by remember { mutableStateOf("") }
        var bio by remember { mutableStateOf("") }
        var email by remember { mutableStateOf("") }
        var phone by remember { mutableStateOf("") }
        var website by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            viewModel.effect.collect {
                when (it) {
                    SimpleBrandingAction.navigateBack, SimpleBrandingAction.brandingCreated -> onBack()
                    SimpleBrandingAction.pickCamera -> onCamera()
                    is ShowUiErrorAction -> message = it.message
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.create_profile)) { viewModel.onEvent(ToolbarAction.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding)) {
                ProfileFields(name, { name = it }, bio, { bio = it }, email, { email = it }, phone, { phone = it }, website, { website = it })
                message?.let { Text(it) }
                val photo = (state as? ProfileUiState)?.profilePhoto
                Button(onClick = {
                    if (name.isBlank()) viewModel.onEvent(ShowUiErrorAction2(context.getString(R.string.name_invalid)))
                    else viewModel.onEvent(CreateProfileRequest(name, bio, email, phone, website, photo))
                }, enabled = (state as? ProfileUiState)?.isLoading != true) { Text(stringResource(R.string.save)) }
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
     * The stored profile's fields, edited; Save sends them (UpdateProfileRequest, PUT
     * user/profiles/{id}), or, with an empty name, the form's own message (name_invalid). A photo
     * picked from the gallery (pickGallery, ProfilePhotoChanged) shows and is sent with the save;
     * Remove photo (DeleteProfileCommand) has the save remove the stored one. Once saved the screen
     * goes back.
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
        var name by remember(state.primaryText) { mutableStateOf(state.primaryText) }
        var bio by remember(state.secondaryText) { mutableStateOf(state.secondaryText ?: "") }
        var email by remember(state.tertiaryText) { mutableStateOf(state.tertiaryText ?: "") }
        var phone by remember(state.quaternaryText) { mutableStateOf(state.quaternaryText ?: "") }
        var website by remember(state.quinaryText) { mutableStateOf(state.quinaryText ?: "") }
        var message by remember { mutableStateOf<String?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { viewModel.onEvent(ProfilePhotoChanged(it)) }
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
            Column(Modifier.padding(padding)) {
                state.imageUri?.let { AsyncImage(it, stringResource(R.string.logo), Modifier.size(96.dp)) }
                Row {
                    TextButton({ viewModel.onEvent(ScreenCommand.pickGallery) }) { Text(stringResource(R.string.gallery)) }
                    TextButton({ viewModel.onEvent(DeleteProfileCommand()) }) { Text(stringResource(R.string.remove_photo)) }
                }
                ProfileFields(name, { name = it }, bio, { bio = it }, email, { email = it }, phone, { phone = it }, website, { website = it })
                message?.let { Text(it) }
                TextButton({ viewModel.onEvent(ScreenCommand.deleteBranding) }) { Text(stringResource(R.string.delete)) }
                Button(onClick = {
                    if (name.isBlank()) viewModel.onEvent(ShowUiErrorEvent(context.getString(R.string.name_invalid)))
                    else viewModel.onEvent(UpdateProfileRequest(name, bio, email, phone, website, state.imageUri))
                }, enabled = !state.isEditing) { Text(stringResource(R.string.save)) }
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
