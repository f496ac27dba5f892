package connectcamera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
        viewModel: ServiceViewModel = viewModel(),
        mainVM: MainViewModel,
        navigate: () -> Unit,
        blinkNavigate: () -> Unit,
    ) {
        val context = LocalContext.current
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.actions.collect(ServiceActionHandler(navigate, blinkNavigate, context, null) as suspend (ServiceActionType) -> Unit)
        }
        LaunchedEffect(viewModel) {
            WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(WORK).collect { infos ->
                if (infos.size == 1) viewModel.onEvent(WorkManagerRunning(infos[0].state == WorkInfo.State.RUNNING))
            }
        }
        LaunchedEffect(mainVM) {
            mainVM.deviceState.collect(DeviceInfoCollector(viewModel, null) as suspend (ViewState) -> Unit)
        }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.connect_camera)) },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.onEvent(ServiceAction.NavigateBack) }) {
                            Icon(painterResource(R.drawable.arrow_left_black_outline), contentDescription = "Back")
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.tether_connection), Modifier.weight(1f))
                    Switch(
                        checked = state.serviceState == ServiceState.SEARCHING || state.serviceState == ServiceState.READY,
                        onCheckedChange = remember(viewModel) { { _: Boolean -> viewModel.onEvent(ServiceMarker.INSTANCE) } },
                    )
                }
                Text(
                    when (state.serviceState) {
                        ServiceState.READY -> state.deviceInfo?.model.orEmpty()
                        ServiceState.SEARCHING -> stringResource(R.string.status_searching)
                        else -> stringResource(R.string.tether_disabled)
                    },
                )
                Button(onClick = { viewModel.onEvent(ServiceAction.CameraInstruction) }) {
                    Text(stringResource(R.string.how_to_connect_camera))
                }
            }
        }
    }

    private const val WORK = "camera_worker_manager"
}
