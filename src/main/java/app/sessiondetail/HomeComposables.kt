package app.sessiondetail

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ConnectionState
import app.constants.AccountState
import app.constants.CloudStorage
import app.counter.CounterModifier
import app.event.EventUI
import app.navigation.CameraServiceState
import app.navigation.ImageStatus
import app.navigation.ScanStatus
import app.subscription2.IndieStorage
import app.subscription2.ProStorage
import app.subscription2.StudioStorage
import com.torneto.quickfire.R

// The pieces of the home page's content (CameraStatusContent): its state types and the plain
// Compose parts it shows.

/** The home page's screen state: the session list (SessionListState) or SessionLoadingState. */
typealias KonfettiParams = Destination

/** The home page's state while its session list is not known yet. */
object SessionLoadingState : Destination

/** The session header's lines: this version's session list state holds no session header. */
val SessionListState.headerItems: List<String>? get() = null

/** The session header's picture: none, as there is no header. */
val SessionListState.headerImageUri: Uri? get() = null

/** Whether the session header offers editing. */
val SessionListState.isEditable: Boolean get() = true

/** The cloud storage's use, in bytes, of the three paid tiers. */
val IndieStorage.usage: CloudStorage get() = storage
val ProStorage.usage: CloudStorage get() = storage
val StudioStorage.usage: CloudStorage get() = storage
val CloudStorage.totalBytes: Long get() = max
val CloudStorage.usedBytes: Long get() = used

/** Whether the camera's floating card shows its notice (disconnected, or the album to pick). */
val CameraServiceState.showNotice: Boolean get() = showCustomFloatSession

/** The camera's scan status: IDLE, STOP, SEARCHING or READY (connected). */
val CameraServiceState.status: ScanStatus get() = serviceState

/** The connected camera's model. */
val CameraServiceState.cameraName: String? get() = deviceModelName

/** Whether the camera's photos have an album (VALID) or not (BLANK). */
val CameraServiceState.albumSelection: ImageStatus get() = eventIdState

/** What the connected camera's card says of the uploads: one photo, a count, or waiting. */
enum class CameraUploadMode { SINGLE_PHOTO, PHOTO_COUNT, WAITING }

/** [CameraServiceState.eventNumberState] is R8's unboxed [CameraUploadMode]: its ordinal plus one. */
val CameraServiceState.uploadMode: CameraUploadMode get() = CameraUploadMode.entries[eventNumberState - 1]

/** The camera's photos uploaded so far. */
val CameraServiceState.photoCount: Int get() = pendingCounts

/** A session header: its lines, and share, QR code, edit and back. */
@Composable
fun BrandingItem(
    imageUri: Uri?,
    onEvent: (Any?) -> Unit,
    items: List<String>,
    onShareClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    onEditClick: () -> Unit,
    isEditable: Boolean,
    session: AccountState,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        items.forEach { Text(it) }
        Row {
            TextButton(onClick = onBackClick) { Text("←") }
            TextButton(onClick = onShareClick) { Text(stringResource(R.string.share_gallery)) }
            TextButton(onClick = onQrCodeClick) { Text("QR") }
            if (isEditable) TextButton(onClick = onEditClick) { Text(stringResource(R.string.edit)) }
        }
    }
}

/** A storage warning: its message, Upgrade, and a close button that dismisses it. */
@Composable
fun StorageWarningBanner(message: String, onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp).testTag("storage-warning")) {
        Text(message, Modifier.weight(1f))
        TextButton(onClick = onUpgrade) { Text(stringResource(R.string.upgrade)) }
        TextButton(onClick = onDismiss, modifier = Modifier.testTag("storage-warning-dismiss")) { Text("×") }
    }
}

/**
 * The sessions, scrolled by [state]: a tap opens one, holding it picks it; reaching the end asks
 * for the next page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SessionItemList(
    items: List<Any>,
    state: CounterModifier,
    onLoadMore: () -> Unit,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
) {
    LazyColumn(state = state) {
        items(items) { item ->
            val text = (item as? EventUI)?.event?.let { "${it.name} · ${it.clientName}" } ?: item.toString()
            Text(
                text,
                Modifier.fillMaxWidth().padding(vertical = 12.dp)
                    .combinedClickable(onClick = { onItemClick(item) }, onLongClick = { onItemLongClick(item) }),
            )
        }
        if (items.isNotEmpty()) item { LaunchedEffect(items.size) { onLoadMore() } }
    }
}

/** A notice above the camera's card: information or a warning, tapped to act on it. */
@Composable
fun NoticeBanner(text: String, isInfo: Boolean, visible: Boolean, onClick: () -> Unit) {
    if (!visible) return
    TextButton(onClick = onClick) {
        Text(text, color = if (isInfo) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
    }
}

/** The camera's floating card: its icon, what it is doing and, once connected, what it uploads. */
@Composable
fun CameraStatusCard(
    modifier: Modifier,
    icon: Int,
    title: String,
    subtitle: String? = null,
    isConnected: Boolean,
    isAlbumSelected: Boolean = false,
) {
    Card(modifier.fillMaxWidth().testTag(if (isConnected) "camera-connected" else "camera-disconnected")) {
        Row(Modifier.padding(12.dp)) {
            Image(painterResource(icon), null, Modifier.size(24.dp))
            Column(Modifier.padding(start = 8.dp)) {
                Text(title)
                subtitle?.let { Text(it) }
            }
        }
    }
}

/** The camera connection's quality while it uploads. */
@Composable
fun ConnectionStatusRow(state: ConnectionState) {
    Text(
        when (state) {
            ConnectionState.STABLE -> "●"
            ConnectionState.UNSTABLE -> "◐"
            ConnectionState.NO_INTERNET -> stringResource(R.string.fui_no_internet)
        },
    )
}
