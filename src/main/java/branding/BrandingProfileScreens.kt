/*
 * Shows one branding profile's detail, drawn from the view model's uiState and steered by its
 * one-off effect events. Taps go to the view model through onEvent: the top bar's action sends
 * RefreshScreenEvent and the Edit button sends NoOpScreenEvent. The screen navigates only when
 * effect emits: NoOpProfileEvent calls onBack and NavigateEditEvent calls onSave with its id.
 * Tapping the website passes the link to onCancel.
 */
package branding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.branding2.BrandingProfileUiState
import app.branding2.NavigateEditEvent
import app.branding2.NoOpProfileEvent
import app.branding2.NoOpScreenEvent
import app.branding2.RefreshScreenEvent
import app.settings.BackTopBar
import coil.compose.AsyncImage
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel

/** A branding profile's detail (route settings/profile/branding/{id}). */
internal object BrandingProfileScreens {
    /** The profile's photo, its fields and whether it is the default; its website opens ([onCancel]), Edit opens the edit form ([onSave]). */
    @Composable
    fun BrandingProfileScreen(
        modifier: Modifier = Modifier,
        viewModel: BrandingProfileViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onSave: (String) -> Unit,
        onCancel: (String) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        // Any state other than BrandingProfileUiState leaves profile null, so only the fallback
        // title and the Edit button are shown.
        val profile = (state as? BrandingProfileUiState)?.brandingProfile
        // Keyed on viewModel, so collection starts once per view model, is not restarted by
        // recomposition and stops when the screen leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect {
                when (it) {
                    NoOpProfileEvent.INSTANCE -> onBack()
                    is NavigateEditEvent -> onSave(it.id)
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(profile?.name ?: stringResource(R.string.profile)) { viewModel.onEvent(RefreshScreenEvent.INSTANCE) } }) { padding ->
            Column(Modifier.padding(padding)) {
                if (profile != null) {
                    // An empty photo string draws no image instead of attempting a load.
                    profile.photo.takeIf { it.isNotEmpty() }?.let { AsyncImage(it, stringResource(R.string.profile_photo), Modifier.size(96.dp)) }
                    if (profile.isDefault) Text(stringResource(R.string.default_button))
                    // Null fields are dropped; each remaining one is its own line, in bio, email,
                    // phone order.
                    listOf(profile.bio, profile.email, profile.phone).filterNotNull().forEach { Text(it) }
                    // A null or blank website shows nothing; otherwise the link text is clickable.
                    profile.website?.takeIf { it.isNotBlank() }?.let { link -> Text(link, Modifier.clickable { onCancel(link) }) }
                }
                Button(onClick = { viewModel.onEvent(NoOpScreenEvent.INSTANCE) }) { Text(stringResource(R.string.edit_profile)) }
            }
        }
    }
}
