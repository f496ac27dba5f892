/*
 * This is the transform step for view-model flows, and an integer mode picks what it does. In mode
 * 0 it turns an array of eight combined source values into one ConnectCameraUiState. In the other
 * modes it reads the value as an event id or an event and sends every item of the matching flow to
 * the collector. buildUiState filters the images by the chosen filter, marks the selected ones and
 * builds the connection status text.
 */
package connectcamera

import android.util.Log
import app.data.SelectableImage
import app.event.EventDetails
import app.media.MediaEvent
import app.media.MediaItem
import app.media.UploadStatus
import com.torneto.quickfire.model.Subscription
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ConnectCameraPipeline(private val pipelineMode: Int, private val viewModel: ConnectCameraViewModel) {
    // Mode 0 combines the source values into one UI state; the other modes switch to the flow for the latest value.
    suspend fun createAndInvoke(collector: FlowCollector<Any?>, value: Any?) {
        if (pipelineMode == 0) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(buildUiState(value as Array<Any?>))
            return
        }
        val flow = when (pipelineMode) {
            1 -> {
                val eventId = value as String?
                if (eventId != null) viewModel.resources.observeEvent(eventId) else flowOf(null)
            }
            2 -> {
                val eventId = value as String?
                Log.d("ConnectCameraVM", "Inside flatMapLatest, eventID: $eventId")
                if (eventId == null) flowOf(emptyList<MediaItem>()) else viewModel.settings.observeImages(eventId)
            }
            else -> {
                // Every mode other than 0, 1 and 2 ends up here; a null event falls back to an
                // empty id string.
                val event = value as MediaEvent?
                viewModel.storage.createEventStore(event?.eventId ?: "")
            }
        }
        collector.emitAll(flow)
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildUiState(values: Array<Any?>): ConnectCameraUiState {
        // The array slots are positional: 0 device state, 1 images, 2 event details, 3 selected
        // ids, 4 filter, 5 option flag, 6 worker running, 7 subscription. If the source order
        // changes, these casts break.
        val deviceState = values[0] as DeviceEvent
        // Only the image slot allows a null or non-list value, which becomes an empty list.
        val images = values[1] as? List<MediaItem> ?: emptyList()
        val eventDetails = values[2] as EventDetails?
        val selectedIds = values[3] as List<String>
        val filter = values[4] as ConnectCameraViewModel.Filter
        val optionEnabled = values[5] as Boolean
        val workerRunning = values[6] as Boolean
        val subscription = values[7] as Subscription
        Log.d("ConnectCameraVM", "populateImageWithFilter: react with filter $filter, image ${images.size}")
        val filtered = when (filter) {
            ConnectCameraViewModel.Filter.ALL -> images
            ConnectCameraViewModel.Filter.UPLOADED -> images.filter { it.uploadStatus == UploadStatus.UPLOADED }
            ConnectCameraViewModel.Filter.NOT_UPLOADED -> images.filter { it.uploadStatus != UploadStatus.UPLOADED }
        }
        // An image is selected when its id appears in selectedIds.
        val items = filtered.map { image ->
            SelectableImage(image, selectedIds.firstOrNull { it == image.id } != null)
        }
        val isConnected = deviceState is DeviceInfoFound
        Log.d("ConnectCameraVM", "getDeviceModelString: react with workerState running $workerRunning")
        // Connected needs both a found device and a running worker. For example, a found device
        // with the worker stopped gives "Disabled", and no device with the worker running gives
        // "Searching for camera".
        val status = if (isConnected && workerRunning) {
            "Connected " + (deviceState as DeviceInfoFound).deviceInfo.model
        } else if (!isConnected && workerRunning) {
            "Searching for camera"
        } else {
            "Disabled"
        }
        // This is the reverse of the mode numbers in ChangeFilterAction, so the index maps back to
        // the same mode.
        val filterIndex = when (filter) {
            ConnectCameraViewModel.Filter.ALL -> 1
            ConnectCameraViewModel.Filter.UPLOADED -> 2
            ConnectCameraViewModel.Filter.NOT_UPLOADED -> 3
        }
        // The count passed here is the size of the unfiltered image list, and the connected flag
        // fills two separate slots.
        return ConnectCameraUiState(
            isConnected && workerRunning,
            items,
            status,
            images.size,
            filterIndex,
            eventDetails?.event?.name ?: "",
            optionEnabled,
            selectedIds.size,
            isConnected && workerRunning,
            subscription
        )
    }
}
