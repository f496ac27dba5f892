package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.EventUI
import app.sessiondetail.NoOpAction
import app.sessiondetail.RefreshSessionsAction
import app.sessiondetail.SaveDismissedThreshold
import app.subscription2.FreeMembership
import app.subscription2.FreeStorage
import app.subscription2.IndieStorage
import app.subscription2.ProStorage
import app.subscription2.StudioStorage
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import app.constants.CloudStorage
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import mainpage.MainPageScreenState

/**
 * The home page (route `home`, jobs 18, 19, 24): the stored sessions, newest first (tap opens one,
 * [onSessionClick]; its settings, [onSessionSettings]); the search field, whose matches replace the
 * list; refresh (RefreshSessionsAction) and the next older page (NoOpAction); the cloud storage
 * warning from 90 % used, which can be dismissed (SaveDismissedThreshold), with Upgrade
 * ([onPaywall]); and the ways out: create, search, settings, the camera and its session.
 * The route body passes null for the modifier and the view model to take their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainScreen(
    modifier: Modifier? = null,
    mainPageViewModel: MainPageViewModel? = null,
    sharedViewModel: SharedViewModel,
    mainViewModel: MainViewModel,
    onSessionClick: (String) -> Unit,
    onSessionSettings: (String) -> Unit,
    onSettings: () -> Unit,
    onCreateSession: () -> Unit,
    onSearch: () -> Unit,
    onConnectCamera: () -> Unit,
    onConnectCameraSession: () -> Unit,
    onPaywall: () -> Unit,
    konfettiViewModel: KonfettiViewModel? = null,
) {
    val viewModel = mainPageViewModel ?: hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val screen = state as? MainPageScreenState ?: return
    val query by viewModel.searchQuery.collectAsState()
    val membership by viewModel.membershipState.collectAsState()
    Scaffold(modifier ?: Modifier, topBar = {
        TopAppBar(title = { Text(stringResource(R.string.albums)) }, actions = {
            TextButton(onClick = onSearch) { Text(stringResource(R.string.search)) }
            TextButton(onClick = onSettings) { Text(stringResource(R.string.settings)) }
        })
    }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            if (screen.isLoading || screen.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            when (membership) {
                is TrialMembership, is TrialExpiredMembership, is FreeMembership ->
                    TextButton(onClick = onPaywall) { Text(stringResource(R.string.upgrade_plan)) }
            }
            storageOf(screen)?.let { storage -> StorageWarning(storage, onPaywall) { viewModel.onEvent(SaveDismissedThreshold(it)) } }
            OutlinedTextField(
                query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth().testTag("home-search"),
                label = { Text(stringResource(R.string.search)) },
            )
            Row {
                TextButton(onClick = onCreateSession) { Text(stringResource(R.string.create_album)) }
                TextButton(onClick = onConnectCamera) { Text(stringResource(R.string.connect_camera)) }
                TextButton(onClick = onConnectCameraSession) { Text(stringResource(R.string.select_camera_album)) }
                TextButton(onClick = { viewModel.onEvent(RefreshSessionsAction.INSTANCE) }) { Text("↻") }
            }
            val sessions = if (query.isNotBlank()) screen.searchResults.orEmpty() else screen.sessions
            LazyColumn {
                items(sessions) { session -> SessionRow(session, onSessionClick, onSessionSettings) }
                item { TextButton(onClick = { viewModel.onEvent(NoOpAction.INSTANCE) }) { Text(stringResource(R.string.all_albums)) } }
            }
        }
    }
}

/** One session of the list: its name and client's (opens it), and its settings. */
@Composable
private fun SessionRow(session: EventUI, onSessionClick: (String) -> Unit, onSessionSettings: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            "${session.event.name} · ${session.event.clientName}",
            Modifier.weight(1f).clickable { onSessionClick(session.event.id) },
        )
        TextButton(onClick = { onSessionSettings(session.event.id) }) { Text(stringResource(R.string.album_settings)) }
    }
}

/** The user's cloud storage, whatever the plan, or null until it is known. */
private fun storageOf(state: MainPageScreenState): CloudStorage? = when (val storage = state.cloudStorage) {
    is FreeStorage -> storage.storage
    is IndieStorage -> storage.storage
    is ProStorage -> storage.storage
    is StudioStorage -> storage.storage
    else -> null
}

/**
 * The storage warning (job 24): from 90 % used, the share used, full at 100 %; Upgrade opens the
 * paywall, and dismissing keeps the warning's level ([onDismiss]).
 */
@Composable
private fun StorageWarning(storage: CloudStorage, onUpgrade: () -> Unit, onDismiss: (Int) -> Unit) {
    if (storage.max <= 0) return
    val percent = (storage.used * 100 / storage.max).toInt()
    if (percent < 90) return
    Row(Modifier.fillMaxWidth()) {
        Text(
            if (percent >= 100) stringResource(R.string.your_storage_is_full) else stringResource(R.string.your_storage_number_full, percent),
            Modifier.weight(1f),
        )
        TextButton(onClick = onUpgrade) { Text(stringResource(R.string.upgrade)) }
        TextButton(onClick = { onDismiss(percent.coerceAtMost(100)) }) { Text("×") }
    }
}
