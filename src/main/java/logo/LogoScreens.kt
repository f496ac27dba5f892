/*
 * Draws the company-logo settings screen and wires it to its view model. uiState fills the logo
 * preview and the Save button, and taps become view-model events. The view model's one-off events
 * come back as navigation, the camera route, a gallery pick or a message. A photo taken elsewhere
 * arrives through the shared view model, and the second overload adapts the Compose calling
 * convention onto the first.
 */
package logo

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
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
import app.profile.DismissEvent
import app.profile.ImageSelectedEvent
import app.profile.ProfileScreenEvent
import app.profile.SettingsEvent
import app.profile.SettingsSignal
import app.profile.ShowErrorEvent
import app.settings.BackTopBar
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.jvm.internal.Ref

/** The company-logo screens. */
internal object LogoScreens {
    /**
     * Company logo (route `settings/profile/logo_company`): the logo (from the camera route, the
     * phone's gallery, or removed); Save uploads or removes it ([DismissEvent]). The saved logo or
     * the failure shows as a message, also handed to [onShowMessage].
     */
    @Composable
    @JvmName("ProfileLogoScreenContent")
    fun ProfileLogoScreen(
        modifier: Modifier = Modifier,
        viewModel: ProfileLogoViewModel = hiltViewModel(),
        onBack: () -> Unit,
        sharedViewModel: SharedViewModel,
        onLaunchCamera: () -> Unit,
        onShowMessage: (String) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        // Remembered, so ClearPhotoCallback receives the same holders on every recomposition.
        val logo = remember { Ref.ObjectRef<MutableState<Uri?>>().apply { element = mutableStateOf(null) } }
        val removing = remember { mutableStateOf(false) }
        // The text shown under the buttons; while it is empty, no message line is drawn.
        var message by remember { mutableStateOf("") }
        // Read here because stringResource needs a composable context, which the collect lambda
        // below does not have.
        val saved = stringResource(R.string.logo_updated)
        // A cancelled pick gives a null Uri, and then no event is sent.
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) viewModel.onEvent(ImageSelectedEvent(uri))
        }
        // Keyed on the view model, so the fetch runs on first composition and again only if a
        // different view model instance is passed.
        LaunchedEffect(viewModel) { viewModel.onEvent(SettingsEvent.fetchLogo) }
        // A photo taken or cropped on another route comes back through the shared view model.
        LaunchedEffect(sharedViewModel) {
            sharedViewModel.sharedState.collect {
                if (it is Uri) {
                    viewModel.onEvent(ImageSelectedEvent(it))
                    sharedViewModel.refresh()
                }
            }
        }
        LaunchedEffect(viewModel) {
            // Events are handled while this screen stays composed; the when has no else branch, so
            // any other event kind is ignored.
            viewModel.event.collect {
                when (it) {
                    ProfileScreenEvent.navigateBack -> onBack()
                    ProfileScreenEvent.launchCamera -> onLaunchCamera()
                    // The MIME filter limits the chooser to images, and the picked Uri comes back
                    // through the gallery callback above.
                    ProfileScreenEvent.launchGallery -> gallery.launch("image/*")
                    // Success and error both set the inline message and pass the same text to
                    // onShowMessage.
                    ProfileScreenEvent.logoUpdated -> { message = saved; onShowMessage(saved) }
                    is ShowErrorEvent -> { message = it.message; onShowMessage(it.message) }
                }
            }
        }
        // The back arrow only sends navigateBack to the view model, so onBack runs only once the
        // view model answers with its own navigateBack event.
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.logo)) { viewModel.onEvent(SettingsEvent.navigateBack) } }) { padding ->
            Column(Modifier.padding(padding)) {
                state.companyLogo?.let { AsyncImage(it, stringResource(R.string.logo), Modifier.size(96.dp)) }
                Row {
                    TextButton(onClick = { viewModel.onEvent(SettingsEvent.launchCamera) }) { Text(stringResource(R.string.camera)) }
                    TextButton(onClick = { viewModel.onEvent(SettingsEvent.launchGallery) }) { Text(stringResource(R.string.gallery)) }
                    // The remove action gets the remembered holders and a lambda that casts
                    // whatever it sends to SettingsSignal before calling onEvent.
                    TextButton(onClick = ClearPhotoCallback(logo, { viewModel.onEvent(it as SettingsSignal) }, removing, 0)) {
                        Text(stringResource(R.string.remove_photo))
                    }
                }
                // While isLoading is true, Save is disabled and cannot send another DismissEvent.
                Button(onClick = { viewModel.onEvent(DismissEvent.instance) }, enabled = !state.isLoading) { Text(stringResource(R.string.save)) }
                if (message.isNotEmpty()) Text(message)
            }
        }
    }

    /** [ProfileLogoScreen] as compiled code calls it; a null view model is the screen's own. */
    @Suppress("UNCHECKED_CAST")
    fun ProfileLogoScreen(
        modifier: Modifier?, viewModel: ProfileLogoViewModel?, onBack: Function0<*>, sharedViewModel: SharedViewModel,
        onLaunchCamera: Function0<*>, onShowMessage: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // A null modifier or view model takes the first overload's defaults, and changed and
        // defaults are never read.
        ProfileLogoScreen(modifier ?: Modifier, viewModel ?: hiltViewModel(), { onBack() }, sharedViewModel, { onLaunchCamera() }, onShowMessage as (String) -> Unit)
    }
}
