/*
 * Shows a session's branding settings from the view model's BrandingAlbum state and turns each tap
 * into an event for viewModel.onEvent; the screen never changes that state itself. One-off effects
 * from viewModel.uiEffect are collected while the screen is composed and handed to
 * ActionDispatcher with the navigation callbacks. An update failure's message is also kept here
 * and shown under the switches.
 */
package album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.branding.ActionDispatcher
import app.branding.BrandingAlbum
import app.branding.EditBrandingProfile
import app.branding.SelectedBrandingAction
import app.branding.ShowUpdateFailed
import app.branding.SimpleSettingsEvent
import app.branding.ToggleBrandingSwitchAction
import app.branding.ToggleProfileSwitchAction
import app.branding.UpdateBrandingAlbumAction
import app.settings.BackTopBar
import app.subscription2.BrandingProfileUI
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import sessionsettings.dispatch

/** A session's branding (route album_detail/{albumId}/album_settings/branding). */
internal object AlbumScreens {
    /**
     * The user's branding profiles, the one the session shows chosen, and whether the profile and
     * the app's own branding show on the session's gallery; Save sends them
     * (UpdateBrandingAlbumAction). The effects go through [ActionDispatcher]: back, the profile
     * list, a profile's edit, a new profile.
     */
    @Composable
    fun BrandingAlbumScreen(
        modifier: Modifier = Modifier,
        viewModel: BrandingAlbumViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onSave: () -> Unit,
        onDelete: (String) -> Unit,
        onEdit: () -> Unit,
    ) {
        // The state can be null before the album loads, so every read below goes through album?.
        val state by viewModel.uiState.collectAsState()
        val dialog = remember { mutableStateOf(false) }
        val failed = remember { mutableStateOf<String?>(null) }
        // This is keyed on viewModel only, so collection starts once and ends when the screen
        // leaves composition. The dispatcher keeps the callbacks passed at that start, even if
        // later recompositions pass new ones.
        LaunchedEffect(viewModel) {
            val dispatcher = ActionDispatcher(onBack, onSave, onDelete, onEdit, dialog, null)
            viewModel.uiEffect.collect {
                // The message is stored before dispatch so the failure text stays on screen.
                // Nothing here clears it afterwards.
                if (it is ShowUpdateFailed) failed.value = it.message
                dispatch(dispatcher, it)
            }
        }
        // Back is sent to the view model as an event; onBack is only handed to the dispatcher, not
        // called here.
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.branding)) { viewModel.onEvent(SimpleSettingsEvent.back) } }) { padding ->
            val album: BrandingAlbum? = state
            Column(Modifier.padding(padding)) {
                // Nothing is listed while the state is null, and each entry must be a
                // BrandingProfileUI or the cast throws.
                album?.branding?.forEach { item ->
                    val profile = item as BrandingProfileUI
                    // With currentSelectedBranding "p2", profile p2 reads "• Studio" and the
                    // others show their bare names.
                    val pick = if (profile.id == album.currentSelectedBranding) "• " else ""
                    Row {
                        Text(pick + profile.name, Modifier.clickable { viewModel.onEvent(SelectedBrandingAction(profile.id)) })
                        TextButton({ viewModel.onEvent(EditBrandingProfile(profile.id)) }) { Text(stringResource(R.string.edit_profile)) }
                    }
                }
                Row {
                    Text(stringResource(R.string.profile_shown_at_top), Modifier.weight(1f))
                    // Both switches show off until the state loads. A toggle only sends an event,
                    // and the switch moves once the view model publishes the new value.
                    Switch(album?.isShowProfile == true, { viewModel.onEvent(ToggleProfileSwitchAction(it)) })
                }
                Row {
                    Text(stringResource(R.string.torneto_branding))
                    Switch(album?.isShowBranding == true, { viewModel.onEvent(ToggleBrandingSwitchAction(it)) })
                }
                failed.value?.let { Text(it) }
                TextButton({ viewModel.onEvent(SimpleSettingsEvent.branding) }) { Text(stringResource(R.string.manage_profiles)) }
                TextButton({ viewModel.onEvent(SimpleSettingsEvent.createBranding) }) { Text(stringResource(R.string.create_profile)) }
                // The button is enabled only when the state is loaded, not loading, and has a
                // chosen profile. A null album makes the left side false, so album. after && is
                // reached only when it is non-null.
                Button(
                    onClick = {
                        album?.currentSelectedBranding?.let {
                            viewModel.onEvent(UpdateBrandingAlbumAction(it, album.isShowProfile, album.isShowBranding))
                        }
                    },
                    enabled = album?.isLoading == false && album.currentSelectedBranding != null,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
