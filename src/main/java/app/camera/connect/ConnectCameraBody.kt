/*
 * Draws the connect-camera screen from the view model's UI state and sends the user's actions back
 * to it. Four effects, each keyed to one or both view models, collect the view model's navigation
 * events, the WorkInfo list of the unique work named camera_worker_manager, the main view model's
 * device state and its object list, each into a collector from the connectcamera package. Taps
 * reach the view model in two ways: through action, which calls onEvent with a UiEvent, or through
 * handleEvent with connectcamera events. The photo grid lists state.image three per row, and each
 * tile decodes its own thumbnail file.
 */
package app.camera.connect

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.SelectableImage
import app.navigation.ViewState
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel.UiEvent
import connectcamera.ChangeFilter
import connectcamera.ChangeStatusSelected
import connectcamera.HandlerListCollector
import connectcamera.NavigationEvent
import connectcamera.NavigationEventHandler
import connectcamera.NavigationPreviewImage
import connectcamera.ServiceStatusCollector
import connectcamera.ToggleSelectedImage
import connectcamera.UploadAction
import connectcamera.UsbDeviceInfoCollector

/** The body of [AppUtils.ConnectCameraScreen]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ConnectCameraBody(
    modifier: Modifier,
    mainViewModel: MainViewModel,
    viewModel: ConnectCameraViewModel,
    onBack: () -> Unit,
    onListSession: () -> Unit,
    onPreviewImage: (String) -> Unit,
    onGuideCamera: () -> Unit,
    onDeviceStorage: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // Remembered across recompositions and handed only to the navigation handler, together with
    // the five navigation callbacks.
    val progress = remember { mutableStateOf(false) }
    // Keyed on the view model, so recomposition alone never restarts this collection, while a new
    // view model instance cancels it and collects from the new flow.
    LaunchedEffect(viewModel) {
        val handler = NavigationEventHandler(onGuideCamera, onBack, onListSession, onPreviewImage, onDeviceStorage, progress, null)
        // The cast gives collect the suspend function type it accepts.
        viewModel.navigationEvents.collect(handler as suspend (NavigationEvent) -> Unit)
    }
    LaunchedEffect(viewModel) {
        // The flow emits the current WorkInfo list for that unique work name and emits it again
        // after each change to it.
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("camera_worker_manager")
            .collect(ServiceStatusCollector(viewModel, null) as suspend (List<WorkInfo>) -> Unit)
    }
    // Keyed on both view models, so replacing either one cancels and restarts the device-state
    // collection.
    LaunchedEffect(viewModel, mainViewModel) {
        mainViewModel.deviceState.collect(UsbDeviceInfoCollector(viewModel, null) as suspend (ViewState) -> Unit)
    }
    LaunchedEffect(viewModel, mainViewModel) {
        // Restarts under the same rule as the device-state effect above.
        mainViewModel.objectList.collect(HandlerListCollector(viewModel, null) as suspend (List<*>) -> Unit)
    }
    // Remembered per view model, so each recomposition passes the same lambda instance down
    // instead of a new one.
    val action = remember(viewModel) { { event: UiEvent -> viewModel.onEvent(event) } }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.connect_camera)) },
                navigationIcon = {
                    IconButton(onClick = { action(UiEvent.NavigateBack) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    TextButton(onClick = { action(UiEvent.GuideCamera) }) { Text(stringResource(R.string.tether_connection)) }
                    TextButton(onClick = { action(UiEvent.DeviceStorage) }) { Text(stringResource(R.string.device_storage)) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.deviceModel)
            TextButton(onClick = { action(UiEvent.ListSession) }) {
                // A blank session name (empty or only whitespace) shows the select-album prompt,
                // and any other name is formatted into the named-album string.
                Text(
                    if (state.currentEventName.isBlank()) stringResource(R.string.select_camera_album)
                    else stringResource(R.string.select_camera_name_album, state.currentEventName),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each chip's code is its index + 1: all is 1, uploaded 2, not uploaded 3. A chip
                // shows as selected only when state.filter equals its code, so a filter outside
                // 1..3 leaves none selected.
                listOf(R.string.all, R.string.filter_uploaded, R.string.filter_not_uploaded).forEachIndexed { index, label ->
                    FilterChip(
                        selected = state.filter == index + 1,
                        onClick = { viewModel.handleEvent(ChangeFilter(index + 1)) },
                        label = { Text(stringResource(label)) },
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Sends the negation of the current flag, so the same button enters and leaves
                // select mode, and its label switches between cancel and select.
                TextButton(onClick = { viewModel.handleEvent(ChangeStatusSelected(!state.isSelectedMode)) }) {
                    Text(stringResource(if (state.isSelectedMode) R.string.cancel else R.string.select))
                }
                // The count, select-all, upload and delete controls exist only in select mode.
                if (state.isSelectedMode) {
                    Text("${state.selectedCount}")
                    TextButton(onClick = { viewModel.handleEvent(UploadAction.selectAll) }) { Text(stringResource(R.string.select_all)) }
                    TextButton(onClick = { viewModel.handleEvent(UploadAction.requestUpload) }) { Text(stringResource(R.string.upload)) }
                    TextButton(onClick = { action(UiEvent.DeleteSelected) }) { Text(stringResource(R.string.delete)) }
                }
            }
            LazyVerticalGrid(GridCells.Fixed(3), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Keys tiles by image id so that each tile keeps its remembered thumbnail when the
                // list changes order. Duplicate keys make the lazy grid throw, and the unchecked
                // cast fails on first access if an element is not a SelectableImage.
                items(state.image as List<SelectableImage>, key = { it.image.id }) { item ->
                    CameraPhoto(item) {
                        // The same tap toggles the photo's selection in select mode and otherwise
                        // asks for its preview, with the mode read from state at the moment of the
                        // tap.
                        viewModel.handleEvent(
                            if (state.isSelectedMode) ToggleSelectedImage(item.image.id) else NavigationPreviewImage(item.image.id),
                        )
                    }
                }
            }
        }
    }
}

/** One photo: its thumbnail, marked when selected; it says its id to accessibility. */
@Composable
private fun CameraPhoto(item: SelectableImage, onClick: () -> Unit) {
    // Decodes once per thumbnail path. BitmapFactory.decodeFile returns null for a missing or
    // undecodable file, and then only the grey box is drawn.
    val thumbnail = remember(item.image.thumb) { BitmapFactory.decodeFile(item.image.thumb)?.asImageBitmap() }
    Box(
        Modifier.aspectRatio(1f).background(Color.LightGray).clickable(onClick = onClick)
            .semantics { contentDescription = item.image.id },
    ) {
        thumbnail?.let { Image(it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize()) }
        // The check icon sits in the top-right corner, 4 dp in, over the cropped image.
        if (item.selected) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = Color.White, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp))
        }
    }
}
