/*
 * Builds the profile set-up screen shown after sign-up. The name fields and the dialog flag live
 * in remembered composition state. User actions go to SetupProfileViewModel through onEvent.
 * One-off events from the view model drive the snackbar, the photo-source dialog, camera, gallery,
 * crop and navigation home. A cropped photo comes back through SharedViewModel's state and is
 * handed to the view model as PhotoPicked. The second overload adapts the compiled calling form,
 * with nullable arguments and raw function types, to the first.
 */
package register

import androidx.hilt.navigation.compose.hiltViewModel
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.scaffold.showMessage
import app.signup.BottomSheetEvent
import app.signup.PhotoPicked
import app.signup.ProfileEvent
import app.signup.ProfilePhotoAction
import app.signup.ShowProfileError
import app.signup.UpdateSetupProfile
import coil.compose.AsyncImage
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/** The screens that follow the sign-up. */
internal object RegisterScreens {
    /**
     * The profile set-up after sign-up (route `setup_profile`): first and last name, the profile
     * photo (taken with the camera, or chosen from the library and cropped: the cropped photo comes
     * back through [sharedViewModel]), save (an [UpdateSetupProfile]) and skip; a progress indicator
     * while it saves, errors as snackbars, home once saved.
     */
    @Composable
    fun SetupProfileScreen(
        modifier: Modifier = Modifier,
        viewModel: SetupProfileViewModel = hiltViewModel(),
        onNavigateHome: () -> Unit,
        onNavigateCamera: () -> Unit,
        sharedViewModel: SharedViewModel,
        onNavigateCropImage: (Uri) -> Unit,
    ) {
        // Each new uiState value recomposes the screen, so the photo and loading spinner follow
        // the view model.
        val uiState by viewModel.uiState.collectAsState()
        // Shared state may hold non-Uri values; the effect below ignores them.
        val shared by sharedViewModel.sharedState.collectAsState()
        // The names are held with remember, not rememberSaveable, so they are not restored when
        // the activity is recreated. They reach the view model only with the save event.
        val firstName = remember { mutableStateOf("") }
        val lastName = remember { mutableStateOf("") }
        val sheetShown = remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        // A cancelled pick returns null and does nothing. A chosen image goes to the crop route
        // first, not straight to the view model.
        val library = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let(onNavigateCropImage)
        }
        // Keyed on shared, so it runs again only when the shared value changes; setting the same
        // Uri again does not resend it.
        LaunchedEffect(shared) {
            (shared as? Uri)?.let { viewModel.onEvent(PhotoPicked(it)) }
        }
        // Keyed on Unit, so it collects events once for as long as the screen stays in
        // composition. Events that match no branch are ignored.
        LaunchedEffect(Unit) {
            viewModel.event.collect { event ->
                when {
                    // Only the error event carries data, so it is matched by type. The others are
                    // singletons, compared by identity.
                    event is ShowProfileError -> snackbarHostState.showMessage(event.message)
                    event === BottomSheetEvent.show -> sheetShown.value = true
                    event === ProfileEvent.pickCamera -> onNavigateCamera()
                    event === ProfileEvent.pickGallery -> library.launch(arrayOf("image/jpeg", "image/png", "image/jpg"))
                    // uiState is a delegated property, so this reads the photo current when the
                    // event arrives. With no photo, nothing happens.
                    event === ProfileEvent.cropImage -> uiState.profilePhoto?.let(onNavigateCropImage)
                    event === ProfileEvent.profileSaved -> onNavigateHome()
                }
            }
        }
        Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.complete_your_profile))
                // The photo preview appears only after a photo has been set.
                uiState.profilePhoto?.let { AsyncImage(it, stringResource(R.string.profile_photo), Modifier.size(96.dp)) }
                // This only sends save. The dialog opens only when the view model emits
                // BottomSheetEvent.show.
                TextButton({ viewModel.onEvent(ProfilePhotoAction.save) }) { Text(stringResource(R.string.set_profile)) }
                OutlinedTextField(
                    firstName.value, { firstName.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.first_name)) }, singleLine = true,
                )
                OutlinedTextField(
                    lastName.value, { lastName.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.last_name)) }, singleLine = true,
                )
                // The spinner shows alongside the form, and the save button stays enabled while
                // loading.
                if (uiState.isLoading) {
                    CircularProgressIndicator()
                }
                // Sends the names and photo as they are at click time; the photo may be null.
                Button(
                    { viewModel.onEvent(UpdateSetupProfile(firstName.value, uiState.profilePhoto, lastName.value)) },
                    Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.save)) }
                // Skip goes home directly without sending anything to the view model.
                TextButton(onNavigateHome) { Text(stringResource(R.string.skip)) }
            }
        }
        // Each button clears the flag before sending its event, so the dialog closes whichever
        // source is chosen.
        if (sheetShown.value) {
            AlertDialog(
                onDismissRequest = { sheetShown.value = false },
                confirmButton = {
                    TextButton({ sheetShown.value = false; viewModel.onEvent(ProfilePhotoAction.pickCamera) }) {
                        // The confirm slot picks the camera; the dismiss slot below picks the
                        // library.
                        Text(stringResource(R.string.take_photo))
                    }
                },
                dismissButton = {
                    TextButton({ sheetShown.value = false; viewModel.onEvent(ProfilePhotoAction.pickGallery) }) {
                        Text(stringResource(R.string.choose_from_library))
                    }
                },
                title = { Text(stringResource(R.string.set_profile)) },
            )
        }
    }

    /** [SetupProfileScreen] as the route body calls it, in its compiled form; a null view model is the route's own (Hilt's). */
    @JvmName("SetupProfileScreenCompiled")
    @Suppress("UNCHECKED_CAST")
    fun SetupProfileScreen(
        modifier: Modifier?, viewModel: SetupProfileViewModel?, onNavigateHome: Function0<*>, onNavigateCamera: Function0<*>,
        sharedViewModel: SharedViewModel, onNavigateCropImage: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) {
        // A null modifier becomes Modifier and a null view model becomes Hilt's. The raw Function0
        // values are wrapped as typed lambdas, and the crop callback is cast to accept a Uri.
        SetupProfileScreen(
            modifier ?: Modifier, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), { onNavigateHome() }, { onNavigateCamera() },
            sharedViewModel, onNavigateCropImage as (Uri) -> Unit,
        )
    }
}
