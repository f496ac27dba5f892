/*
 * Shows the settings menu: the user's photo and name from the view model's state, then one row per
 * section, each of which sends a SettingsAction to the view model. The view model's event flow is
 * collected for as long as the screen is shown, and each event is handed to one SignOutHandler,
 * remembered per view model, which holds all the navigation callbacks and the context. Navigation
 * happens only when the view model sends an event back.
 */
package settings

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.BackTopBar
import app.settings.SettingsAction
import app.settings.SignOutHandler
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import coil.compose.AsyncImage

/** The settings screen (route `settings`). */
internal object SettingsScreen {
    /**
     * The user's photo and name (opens the profile), then plans, local storage, help, delete account and log
     * out; the view model's events run through [SignOutHandler], which signs out of the sign-in
     * providers before [onSignedOut].
     */
    @Composable
    @JvmName("ContentContent")
    fun Content(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onSubscriptionPlans: () -> Unit,
        onHelp: () -> Unit,
        onLocalStorage: () -> Unit,
        onProfile: () -> Unit,
        sharedViewModel: SharedViewModel,
        onSignedOut: () -> Unit,
        onDeleteAccount: () -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        val context = LocalContext.current
        // Keyed only on the view model, so callbacks or a context passed in later recompositions
        // are not picked up until the view model changes.
        val handler = remember(viewModel) {
            SignOutHandler(onSubscriptionPlans, onLocalStorage, onHelp, onDeleteAccount, onProfile, onSignedOut, onBack, context)
        }
        // Events are handled one at a time in arrival order, for as long as the screen stays in
        // composition.
        LaunchedEffect(viewModel) { viewModel.event.collect { handler.run(it) } }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.settings)) { viewModel.onEvent(SettingsAction.BACK) } }) { padding ->
            Column(Modifier.padding(padding)) {
                Row {
                    // The photo is left out when its address is an empty string.
                    if (state.profilePhoto.isNotEmpty()) AsyncImage(state.profilePhoto, stringResource(R.string.profile_photo), Modifier.size(48.dp))
                    // The two names are joined with a space and trimmed: first "A" with an empty
                    // last name gives "A", and two empty names give "", which falls back to the
                    // profile label.
                    Item("${state.firstName} ${state.lastName}".trim().ifEmpty { stringResource(R.string.profile) }) { viewModel.onEvent(SettingsAction.SETTINGS) }
                }
                Item(stringResource(R.string.plans)) { viewModel.onEvent(SettingsAction.SUBSCRIPTION_PLANS) }
                Item(stringResource(R.string.storage)) { viewModel.onEvent(SettingsAction.LOCAL_STORAGE) }
                Item(stringResource(R.string.help)) { viewModel.onEvent(SettingsAction.HELP) }
                Item(stringResource(R.string.delete_account)) { viewModel.onEvent(SettingsAction.DELETE) }
                Item(stringResource(R.string.log_out)) { viewModel.onEvent(SettingsAction.LOG_OUT) }
            }
        }
    }

    /**
     * [Content] as compiled code calls it, in the route body's order (home, plans, help, local
     * storage, profile, the shared view model, login, delete account); a null view model is the
     * screen's own.
     */
    fun Content(
        modifier: Modifier?, viewModel: SettingsViewModel?, onBack: Function0<*>, onSubscriptionPlans: Function0<*>,
        onHelp: Function0<*>, onLocalStorage: Function0<*>, onProfile: Function0<*>, sharedViewModel: SharedViewModel,
        onSignedOut: Function0<*>, onDeleteAccount: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // Each Function0 is wrapped in a lambda rather than cast, so its return value is dropped;
        // a null modifier or view model falls back to the defaults.
        Content(
            modifier ?: Modifier, viewModel ?: hiltViewModel(), { onBack() }, { onSubscriptionPlans() }, { onHelp() },
            { onLocalStorage() }, { onProfile() }, sharedViewModel, { onSignedOut() }, { onDeleteAccount() },
        )
    }

    @Composable
    private fun Item(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(label) }
    }
}
