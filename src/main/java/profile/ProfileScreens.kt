/*
 * Edits the user's first name, last name and profile photo against UpdateSetupProfileViewModel.
 * The name fields are local and are seeded from the view model's state. A new photo can come from
 * the phone's gallery through an activity-result launcher, or from the camera route through the
 * shared view model. Taps send signals to viewModel.onEvent. The view model answers on its event
 * flow, and that flow opens the camera or gallery, or shows the saved or error message. The second
 * overload maps nullable arguments onto the composable's defaults and calls it inside composeIn.
 */
package profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.Composer
import app.util2.composeIn
import coil.compose.AsyncImage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ClearPhotoCallback
import app.profile.EmitActionHandler
import app.profile.ImagePickerCallback
import app.profile.ProfileImageSelected
import app.profile.ProfileLogoEvent
import app.profile.ProfileLogoSignal
import app.profile.ShowError
import app.profile.UpdateSetupProfile
import app.settings.BackTopBar
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** The profile screens. */
internal object ProfileScreens {
    /**
     * Edit profile (route `settings/profile/update`): the names and the photo (from the camera
     * route, the phone's gallery, or removed); Save sends them ([UpdateSetupProfile]). The saved
     * profile or the failure shows as a message, also handed to [onShowMessage].
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmName("UpdateSetupProfileScreenContent")
    fun UpdateSetupProfileScreen(
        modifier: Modifier = Modifier,
        viewModel: UpdateSetupProfileViewModel = hiltViewModel(),
        onBack: () -> Unit,
        sharedViewModel: SharedViewModel,
        onLaunchCamera: () -> Unit,
        onShowMessage: (String) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        var firstName by remember { mutableStateOf("") }
        var lastName by remember { mutableStateOf("") }
        val photo = remember { Ref.ObjectRef<MutableState<Uri?>>().apply { element = mutableStateOf(null) } }
        val removing = remember { mutableStateOf(false) }
        var message by remember { mutableStateOf("") }
        val saved = stringResource(R.string.profile_updated)
        // A null uri, for example when the picker is cancelled, changes nothing. Otherwise the
        // picked photo shows at once and the view model is told about it.
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                photo.element.value = uri
                viewModel.onEvent(ProfileImageSelected(uri))
            }
        }
        // Copies into a field only while that field is empty, so state emissions after the user
        // has typed do not overwrite the typed text.
        LaunchedEffect(state.firstName, state.lastName) {
            if (firstName.isEmpty()) firstName = state.firstName
            if (lastName.isEmpty()) lastName = state.lastName
        }
        // The handler is the effect's body for as long as the view model stays the same. Each
        // action it passes on is cast to ProfileLogoSignal, and any other type would throw
        // ClassCastException.
        LaunchedEffect(viewModel, block = EmitActionHandler({ action: Any? -> viewModel.onEvent(action as ProfileLogoSignal) }, null) as suspend CoroutineScope.() -> Unit)
        // A photo taken or cropped on another route comes back through the shared view model.
        LaunchedEffect(sharedViewModel) {
            // Actions from the shared state are cast to ProfileImageSelected before they reach the
            // view model.
            sharedViewModel.sharedState.collect(ImagePickerCallback({ action: Any? -> viewModel.onEvent(action as ProfileImageSelected) }, sharedViewModel, 0) as FlowCollector<Any?>)
        }
        LaunchedEffect(viewModel) {
            viewModel.event.collect {
                when (it) {
                    ProfileLogoEvent.pickCamera -> onLaunchCamera()
                    ProfileLogoEvent.pickGallery -> gallery.launch("image/*")
                    // The saved text and error texts are shown both on the screen and through
                    // onShowMessage; each stays on screen until the next message replaces it.
                    ProfileLogoEvent.profileUpdated -> { message = saved; onShowMessage(saved) }
                    is ShowError -> { message = it.message; onShowMessage(it.message) }
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.edit_profile), onBack) }) { padding ->
            Column(Modifier.padding(padding)) {
                (photo.element.value ?: state.profilePhoto)?.let {
                    AsyncImage(it, stringResource(R.string.profile_photo), Modifier.size(96.dp))
                }
                Row {
                    TextButton(onClick = { viewModel.onEvent(ProfileLogoSignal.pickCamera) }) { Text(stringResource(R.string.camera)) }
                    TextButton(onClick = { viewModel.onEvent(ProfileLogoSignal.pickGallery) }) { Text(stringResource(R.string.gallery)) }
                    TextButton(onClick = ClearPhotoCallback(photo, { viewModel.onEvent(it as app.profile.ProfileSignal) }, removing, 1)) {
                        Text(stringResource(R.string.remove_photo))
                    }
                }
                OutlinedTextField(firstName, { firstName = it }, label = { Text(stringResource(R.string.first_name)) })
                OutlinedTextField(lastName, { lastName = it }, label = { Text(stringResource(R.string.last_name)) })
                // Save sends the names as currently typed and is disabled while the state is
                // loading.
                Button(onClick = { viewModel.onEvent(UpdateSetupProfile(firstName, lastName)) }, enabled = !state.isLoading) {
                    Text(stringResource(R.string.save))
                }
                if (message.isNotEmpty()) Text(message)
            }
        }
    }

    /** [UpdateSetupProfileScreen] as compiled code calls it; a null view model is the screen's own. */
    @Suppress("UNCHECKED_CAST")
    fun UpdateSetupProfileScreen(
        modifier: Modifier?, viewModel: UpdateSetupProfileViewModel?, onBack: Function0<*>, sharedViewModel: SharedViewModel,
        onLaunchCamera: Function0<*>, onShowMessage: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // A null modifier becomes Modifier and a null view model becomes hiltViewModel(); the
        // Function0 arguments are wrapped as lambdas. The changed and defaults arguments are not
        // read.
        UpdateSetupProfileScreen(modifier ?: Modifier, viewModel ?: hiltViewModel(), { onBack() }, sharedViewModel, { onLaunchCamera() }, onShowMessage as (String) -> Unit)
    }
}
