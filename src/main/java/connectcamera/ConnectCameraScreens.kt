/*
 * Two screens follow the same pattern. Each takes a Hilt view model, reads its state flow to draw,
 * and turns every tap into an onEvent call. In LaunchedEffect blocks, each collects the view
 * model's one-shot flow and runs the navigation callbacks it was handed. ServiceScreen also feeds
 * its view model from outside: the WorkManager records under the camera worker's unique name, and
 * the main view model's device state. The session screen sends a clear event on entry, lists rows
 * only from a SessionsState, and ends the list with a load-more button.
 */
package connectcamera

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.navigation.ViewState
import app.viewmodel.coroutines.DeviceInfoCollector
import app.viewmodel.coroutines.ServiceAction
import app.viewmodel.coroutines.ServiceActionHandler
import app.viewmodel.coroutines.ServiceActionType
import app.viewmodel.coroutines.ServiceMarker
import app.viewmodel.coroutines.ServiceState
import app.viewmodel.coroutines.WorkManagerRunning
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import app.connectcamera.session.NavigationIntent
import app.connectcamera.session.SelectedSession
import app.connectcamera.session.SessionSelectionEvent
import app.connectcamera.session.SessionsState
import app.event.EventUI
import app.sessiondetail.SessionItem

/** The connect-camera part's screens. */
object ConnectCameraScreens {
    /**
     * The camera service (camera_connection): a switch that starts and stops the camera worker,
     * what it is doing (off, searching, the connected camera's model) and the way to the camera
     * instructions. [navigate] goes back, [blinkNavigate] opens the instructions.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ServiceScreen(
        modifier: Modifier = Modifier,
        viewModel: ServiceViewModel = hiltViewModel(),
        mainVM: MainViewModel,
        navigate: () -> Unit,
        blinkNavigate: () -> Unit,
    ) {
        val context = LocalContext.current
        val state by viewModel.uiState.collectAsState()
        // Keyed on the view model, so collection starts once when the screen enters and is
        // cancelled when it leaves or a different view model instance arrives. Each action goes to
        // ServiceActionHandler, which holds both navigation callbacks and the context.
        LaunchedEffect(viewModel) {
            viewModel.actions.collect(ServiceActionHandler(navigate, blinkNavigate, context, null) as suspend (ServiceActionType) -> Unit)
        }
        LaunchedEffect(viewModel) {
            // Watches the work under WORK, and a report is sent only when exactly one record
            // exists. A single RUNNING record sends true, a single ENQUEUED or SUCCEEDED record
            // sends false, and an empty list sends nothing, so the view model keeps what it had.
            WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(WORK).collect { infos ->
                if (infos.size == 1) viewModel.onEvent(WorkManagerRunning(infos[0].state == WorkInfo.State.RUNNING))
            }
        }
        LaunchedEffect(mainVM) {
            // Every device state the main view model emits is handed to DeviceInfoCollector
            // together with this screen's view model.
            mainVM.deviceState.collect(DeviceInfoCollector(viewModel, null) as suspend (ViewState) -> Unit)
        }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.connect_camera)) },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.onEvent(ServiceAction.NavigateBack) }) {
                            // The press becomes an event to the view model instead of calling
                            // navigate directly.
                            Icon(painterResource(R.drawable.arrow_left_black_outline), contentDescription = "Back")
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.tether_connection), Modifier.weight(1f))
                    // Shown on while the service is searching or ready and off in every other
                    // state. Its new value is ignored, because both directions send the same
                    // ServiceMarker event. The remembered lambda stays the same object across
                    // recompositions as long as the view model does.
                    Switch(
                        checked = state.serviceState == ServiceState.SEARCHING || state.serviceState == ServiceState.READY,
                        onCheckedChange = remember(viewModel) { { _: Boolean -> viewModel.onEvent(ServiceMarker.INSTANCE) } },
                    )
                }
                Text(
                    when (state.serviceState) {
                        // With a connected camera the status is its model name, or blank while no
                        // device info has arrived.
                        ServiceState.READY -> state.deviceInfo?.model.orEmpty()
                        ServiceState.SEARCHING -> stringResource(R.string.status_searching)
                        else -> stringResource(R.string.tether_disabled)
                    },
                )
                // The instructions open through a view model event too, not by calling
                // blinkNavigate here.
                Button(onClick = { viewModel.onEvent(ServiceAction.CameraInstruction) }) {
                    Text(stringResource(R.string.how_to_connect_camera))
                }
            }
        }
    }

    /**
     * The session picker of the camera (connect_camera/session): the latest sessions, more on
     * request; picking one makes it the camera's session. [onA] goes back, [onB] creates a session,
     * [onC] searches.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConnectCameraSessionScreen(
        modifier: Modifier = Modifier,
        viewModel: ConnectCameraSessionViewModel = hiltViewModel(),
        onA: () -> Unit,
        onB: () -> Unit,
        onC: () -> Unit,
    ) {
        // The collected value may be any state; the session list is read from it only when it is a
        // SessionsState.
        val state by viewModel.isConnected.collectAsState()
        // Runs once per entry into composition, so each visit begins with a Clear event before any
        // list tap.
        LaunchedEffect(viewModel) { viewModel.onEvent(SessionSelectionEvent.Clear) }
        LaunchedEffect(viewModel) {
            // Open calls onA (back), Close calls onB (create) and Retry calls onC (search).
            viewModel.intents.collect { intent ->
                when (intent) {
                    NavigationIntent.Open -> onA()
                    NavigationIntent.Close -> onB()
                    NavigationIntent.Retry -> onC()
                }
            }
        }
        // Any other state, or a null list, gives an empty list, so the screen then shows only the
        // load-more button.
        val sessions = (state as? SessionsState)?.sessions.orEmpty().map { it as EventUI }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.select_camera_album)) },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.onEvent(SessionSelectionEvent.Deselect) }) {
                            Icon(painterResource(R.drawable.arrow_left_black_outline), contentDescription = "Back")
                        }
                    },
                    actions = {
                        TextButton(onClick = { viewModel.onEvent(SessionSelectionEvent.Reset) }) { Text(stringResource(R.string.search)) }
                        TextButton(onClick = { viewModel.onEvent(SessionSelectionEvent.Toggle) }) { Text(stringResource(R.string.create_album)) }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // Rows are keyed by session id, so a row keeps its identity when more sessions
                // load; LazyColumn requires these keys to be unique.
                items(sessions, key = { it.event.id }) { session ->
                    ListItem(
                        headlineContent = { Text(session.event.name) },
                        supportingContent = { Text(session.event.clientName) },
                        modifier = Modifier.clickable {
                            val event = session.event
                            // The picked session goes out as a SessionItem of id, name, client
                            // name and the creation time turned to text by toString.
                            viewModel.onEvent(SelectedSession(SessionItem(event.id, event.name, event.clientName, event.createdAt.toString())))
                        },
                    )
                }
                item {
                    // Loading more is the SelectAll event, and this button always stays the last
                    // item after however many sessions are shown.
                    TextButton(onClick = { viewModel.onEvent(SessionSelectionEvent.SelectAll) }) { Text(stringResource(R.string.load_more)) }
                }
            }
        }
    }

    /**
     * The unique work name read above; it must match the name the camera worker is enqueued under,
     * or no records ever arrive.
     */
    private const val WORK = "camera_worker_manager"
}
