/*
 * One composable draws the profile from the view model's state and sends a ProfileNavigationTarget
 * for each button. The view model answers on its event flow, which a LaunchedEffect maps to the
 * six callbacks. A second overload takes nullable arguments and untyped Function0 callbacks, fills
 * in the defaults and forwards everything to the first inside composeIn.
 */
package connectcamera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util2.composeIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.ProfileEditEvent
import app.profile.ProfileNavigationEvent
import app.profile.ProfileNavigationTarget
import app.settings.BackTopBar
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import coil.compose.AsyncImage

/**
 * The profile screen (route `settings/profile`): the user's photo and name, then edit profile, change
 * password, company logo, default photo sizes and branding. The view model's navigation events call
 * back, in the route body's order: [onBackClick] back, [onSettingsClick] change password,
 * [onLogout] company logo, [onDeleteAccount] edit profile, [onEvent] default photo sizes,
 * [onChange] branding.
 */
@Composable
@JvmName("ProfileScreenContent")
internal fun ProfileScreen(
    navigator: Modifier = Modifier,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onEvent: () -> Unit,
    onChange: () -> Unit,
    sharedViewModel: SharedViewModel,
) {
    val state by profileViewModel.uiState.collectAsState()
    // Collection lasts while the screen is composed and restarts only if the view model instance
    // changes.
    LaunchedEffect(profileViewModel) {
        profileViewModel.event.collect {
            when (it) {
                ProfileNavigationEvent.back -> onBackClick()
                // Edit profile arrives as a ProfileEditEvent rather than a ProfileNavigationEvent
                // and is routed to onDeleteAccount, the callback the route body uses for edit
                // profile.
                ProfileEditEvent.editSettings -> onDeleteAccount()
                ProfileNavigationEvent.changePassword -> onSettingsClick()
                ProfileNavigationEvent.logo -> onLogout()
                ProfileNavigationEvent.defaultPhotoSize -> onEvent()
                ProfileNavigationEvent.branding -> onChange()
            }
        }
    }
    // The back arrow is a view model event as well; the screen leaves only when the back event
    // returns on the flow above and onBackClick runs.
    Scaffold(navigator, topBar = { BackTopBar(stringResource(R.string.profile)) { profileViewModel.onEvent(ProfileNavigationTarget.back) } }) { padding ->
        Column(Modifier.padding(padding)) {
            Row {
                // The photo is drawn only when its address is non-empty, so a user without one
                // sees the name alone.
                if (state.profilePhoto.isNotEmpty()) AsyncImage(state.profilePhoto, stringResource(R.string.profile_photo), Modifier.size(48.dp))
                Text("${state.firstName} ${state.lastName}")
            }
            TextButton(onClick = { profileViewModel.onEvent(ProfileNavigationTarget.editSettings) }) { Text(stringResource(R.string.edit_profile)) }
            TextButton(onClick = { profileViewModel.onEvent(ProfileNavigationTarget.changePassword) }) { Text(stringResource(R.string.change_password)) }
            TextButton(onClick = { profileViewModel.onEvent(ProfileNavigationTarget.logo) }) { Text(stringResource(R.string.logo)) }
            TextButton(onClick = { profileViewModel.onEvent(ProfileNavigationTarget.defaultPhotoSize) }) { Text(stringResource(R.string.default_photo_sizes)) }
            // The branding button is labelled with the manage_profiles string.
            TextButton(onClick = { profileViewModel.onEvent(ProfileNavigationTarget.branding) }) { Text(stringResource(R.string.manage_profiles)) }
        }
    }
}

/** [ProfileScreen] as compiled code calls it; a null view model is the screen's own. */
internal fun ProfileScreen(
    navigator: Modifier?, profileViewModel: ProfileViewModel?, onBackClick: Function0<*>, onSettingsClick: Function0<*>,
    onLogout: Function0<*>, onDeleteAccount: Function0<*>, onEvent: Function0<*>, onChange: Function0<*>,
    sharedViewModel: SharedViewModel, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // A null modifier becomes the empty Modifier and a null view model the Hilt one. Each
    // Function0 is wrapped in a lambda so it fits the () -> Unit parameters, and its result is
    // dropped.
    ProfileScreen(
        navigator ?: Modifier, profileViewModel ?: hiltViewModel(), { onBackClick() }, { onSettingsClick() }, { onLogout() },
        { onDeleteAccount() }, { onEvent() }, { onChange() }, sharedViewModel,
    )
}
