/*
 * Reads the storage view model's UI state and shows the photo count and free space in a padded
 * column under a back top bar. The view model comes from Hilt unless the caller passes one.
 */
package app.devicestorage

import app.settings.BackTopBar
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel

/**
 * The device storage screen (route device/storage): the camera session's photos on this device and
 * the free space; [onA] goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceStorageScreen(viewModel: DeviceStorageViewModel = hiltViewModel(), onA: () -> Unit) {
    // collectAsState recomposes the screen each time uiState emits a new state.
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            BackTopBar(stringResource(R.string.device_storage), onA)
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.photos_on_device, state.photoCount))
            // freeSpace is divided by 1e9 before formatting, so 2,500,000,000 becomes 2.5. That
            // Double is the argument the free_space string formats.
            Text(stringResource(R.string.free_space, state.freeSpace / 1e9))
        }
    }
}
