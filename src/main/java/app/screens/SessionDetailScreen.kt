package app.screens

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gallery.Gallery
import app.gallery.GalleryUI
import app.sessiondetail.ChangeImageStatus
import app.sessiondetail.ClearSelection
import app.sessiondetail.DetailUiEvent
import app.sessiondetail.DismissPreview
import app.sessiondetail.DispatchActionEffect
import app.sessiondetail.ListAction
import app.sessiondetail.NavigatePreviewImage
import app.sessiondetail.NavigateSettings
import app.sessiondetail.OnPrinterChange
import app.sessiondetail.OnQtyChange
import app.sessiondetail.PreviewImage
import app.sessiondetail.RequestPublicGalleryLink
import app.sessiondetail.SelectedFilesUploader
import app.sessiondetail.SelectionMode
import app.sessiondetail.ShareSelectedImageLink
import app.sessiondetail.ToggleFilter
import app.sessiondetail.ToggleSelectedImage
import app.sessiondetail.UiAction
import app.sessiondetail.UiState
import app.subscription2.GalleryPrinterUI
import app.subscription2.PrinterSelectionUI
import app.sync2.ApprovalFilter
import coil.compose.AsyncImage
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import mainscreen.AlbumUploadStep

/** The sheet or dialog the session detail shows over its gallery. */
private enum class Sheet { NONE, MORE, PRINTER, DELETE, SUBSCRIPTION, FILTER, PUBLISH_FIRST, DELETE_SESSION }

/**
 * The session detail (route `session_detail/{sessionId}`): the session's name and
 * client, its photo counts and visits; the gallery under its filter, newest first, with newer and
 * older pages and a refresh; selection (one photo, all, none) and what a selection can do: publish
 * or unpublish, share as a link, print, delete; the photo picker's upload, the public gallery link
 * with its QR code, the session's deletion, and the upgrade sheet. Every action goes to the view
 * model's router ([SessionDetailViewModel.onEvent]); its events open the sheets, show links and
 * messages, or leave ([onBackClick]); a photo tapped outside selection opens its preview ([onSubmit],
 * with the gallery's filter). While it is shown, the main view model follows the session's
 * live gallery updates. The ⋮ sheet offers the route body's pages that the route graph registers:
 * the album's settings, its branding, the device storage and the print instructions. The route
 * body's [onEditGalleryQRLink] and [onS3Upload] go to routes that the graph does not register (an
 * editor of the gallery's QR link, the website's S3 upload), so the sheet does not offer them; the
 * gallery's link and QR code are the top bar's Share gallery.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SessionDetailScreen(
    vm: SessionDetailViewModel,
    sharedViewModel: SharedViewModel,
    mainViewModel: MainViewModel,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLayoutClick: (String) -> Unit,
    onEditBranding: () -> Unit,
    onEditGalleryQRLink: () -> Unit,
    onLocalStorage: () -> Unit,
    onS3Upload: () -> Unit,
    onPaywall: () -> Unit,
    onPlans: () -> Unit,
    onPrintHelp: () -> Unit,
    onSubmit: (String, ApprovalFilter) -> Unit,
) {
    val state by vm.uiState.collectAsState()
    val sessionId by vm.searchQuery.collectAsState()
    val selected by vm.selection.collectAsState()
    val context = LocalContext.current
    var sheet by remember { mutableStateOf(Sheet.NONE) }
    var message by remember { mutableStateOf("") }
    var link by remember { mutableStateOf<Pair<String, Bitmap>?>(null) }
    val picked = remember { mutableStateOf(emptyList<Uri>()) }
    val pickedCount = remember { mutableStateOf(0) }
    var uploading by remember { mutableStateOf(false) }
    val uploaded by vm.uploadProgress.collectAsState()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { picked.value = it }
    val send: (ListAction) -> Unit = { vm.onEvent(it) }
    val printText = stringResource(R.string.print_sent)
    val failText = stringResource(R.string.please_try_again_later)

    // The photos the picker gave are copied to files, then uploaded (OnUploadImages).
    LaunchedEffect(picked.value) {
        @Suppress("UNCHECKED_CAST")
        (SelectedFilesUploader({ action: Any? -> send(action as ListAction) }, picked, pickedCount, context, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    DisposableEffect(sessionId) {
        (context.applicationContext as? App)?.let { mainViewModel.onSessionRouteChanged(it, sessionId, sessionId.isNotBlank()) }
        onDispose { }
    }
    // The shown session is synced again (ForceRefresh) once its opening has set the gallery's sync
    // store: the id shows only after that store (loadSessionDetails).
    LaunchedEffect(sessionId) {
        @Suppress("UNCHECKED_CAST")
        if (sessionId.isNotBlank()) (DispatchActionEffect({ action: Any? -> send(action as ListAction) }, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(vm) {
        vm.events.collect { event ->
            when (event) {
                DetailUiEvent.NAVIGATE_BACK, DetailUiEvent.NAVIGATE_TO_LIST_SESSION, DetailUiEvent.SESSION_DELETED -> onBackClick()
                DetailUiEvent.SHOW_MORE -> sheet = Sheet.MORE
                DetailUiEvent.SELECT_PRINTER -> sheet = Sheet.PRINTER
                DetailUiEvent.DELETE -> sheet = Sheet.DELETE
                DetailUiEvent.SUBSCRIPTION -> sheet = Sheet.SUBSCRIPTION
                DetailUiEvent.PAYWALL -> onPaywall()
                DetailUiEvent.NAVIGATE_PLAN_SUBSCRIPTION -> onPlans()
                DetailUiEvent.NAVIGATE_PRINT_HELP -> onPrintHelp()
                DetailUiEvent.FILTER_SELECTION -> sheet = Sheet.FILTER
                DetailUiEvent.OPTION_H -> sheet = Sheet.PUBLISH_FIRST
                DetailUiEvent.PHOTO_PICKER -> picker.launch("image/*")
                DetailUiEvent.UPLOAD_STARTED -> uploading = true
                DetailUiEvent.UPLOAD_FAILED -> { uploading = false; message = failText }
                DetailUiEvent.SHOW_PRINT_SNACKBAR -> message = printText
                DetailUiEvent.DELETE_COMPLETED -> sheet = Sheet.NONE
                is NavigateSettings -> onSettingsClick()
                is NavigatePreviewImage -> onSubmit(event.galleryId, event.filter)
                is ShareSelectedImageLink -> link = event.link to event.qrCode
                is RequestPublicGalleryLink -> link = event.link to event.qrCode
            }
        }
    }

    Scaffold(topBar = { Column {
        TopAppBar(
            title = { Text(state.session?.event?.name ?: "") },
            navigationIcon = { TextButton(onClick = { send(UiAction.NavigateBack) }) { Text("←") } },
            actions = {
                TextButton(onClick = { send(UiAction.RequestPublicLink) }) { Text(stringResource(R.string.share_gallery)) }
                TextButton(onClick = { send(UiAction.ShowMore) }) { Text("⋮") }
            },
        )
        AlbumUploadStep(mainViewModel, send)
    } }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Header(state) { send(UiAction.Subscription) }
            if (state.error.isNotEmpty()) Text(state.error, color = MaterialTheme.colorScheme.error)
            if (message.isNotEmpty()) Text(message)
            if (uploading) Text(uploadLabel(uploaded, pickedCount.value))
            Row {
                TextButton(onClick = { send(UiAction.PhotoPicker) }) { Text(stringResource(R.string.upload)) }
                TextButton(onClick = { send(UiAction.FilterSelection) }) { Text(filterLabel(state.currentFilter)) }
                TextButton(onClick = { send(SelectionMode(!state.isSelectedMode)) }) { Text(stringResource(R.string.edit)) }
            }
            if (state.isSelectedMode) SelectionBar(state, send)
            Gallery(state, selected, Modifier.weight(1f), send)
        }
    }

    when (sheet) {
        Sheet.MORE -> Choices(onDismiss = { sheet = Sheet.NONE }, choices = listOf(
            stringResource(R.string.album_settings) to { onLayoutClick(sessionId) },
            stringResource(R.string.branding) to onEditBranding,
            stringResource(R.string.device_storage) to onLocalStorage,
            stringResource(R.string.print) to { send(UiAction.PrintHelp) },
            stringResource(R.string.delete) to { sheet = Sheet.DELETE_SESSION },
        ))
        Sheet.FILTER -> Choices(onDismiss = { sheet = Sheet.NONE }, choices = ApprovalFilter.entries.map { filter ->
            filterLabel(filter) to { send(ToggleFilter(filter)) }
        })
        Sheet.PRINTER -> PrinterSheet(state, send) { sheet = Sheet.NONE }
        Sheet.DELETE -> Confirm(stringResource(R.string.delete_photo_album_question), onDismiss = { sheet = Sheet.NONE }) { send(UiAction.ConfirmDelete) }
        Sheet.DELETE_SESSION -> Confirm(stringResource(R.string.delete_album_question), onDismiss = { sheet = Sheet.NONE }) { send(UiAction.DeleteSession) }
        Sheet.PUBLISH_FIRST -> Confirm(stringResource(R.string.publish_photo_description), onDismiss = { sheet = Sheet.NONE }) { send(UiAction.Publish) }
        Sheet.SUBSCRIPTION -> Choices(onDismiss = { sheet = Sheet.NONE }, choices = listOf(
            stringResource(R.string.upgrade) to { send(UiAction.Paywall) },
            stringResource(R.string.plans) to { send(UiAction.PlanSubscription) },
        ))
        Sheet.NONE -> Unit
    }
    link?.let { (url, qr) ->
        AlertDialog(
            onDismissRequest = { link = null },
            confirmButton = { TextButton(onClick = { link = null }) { Text(stringResource(R.string.cancel)) } },
            text = {
                Column {
                    Text(url, Modifier.testTag("link"))
                    Image(qr.asImageBitmap(), contentDescription = url, modifier = Modifier.size(160.dp))
                }
            },
        )
    }
}

/**
 * The session's client, its photo counts as the server gives them (published, all), its report
 * (profile views, downloads), and its plan's use with the upgrade ([onUpgrade]: the subscription
 * sheet).
 */
@Composable
private fun Header(state: UiState, onUpgrade: () -> Unit) {
    val session = state.session ?: return
    Text(session.event.clientName ?: "")
    Text("${stringResource(R.string.published)}: ${state.photoCount ?: 0} · ${state.totalImageCount}")
    state.currentReport?.let { Text("${stringResource(R.string.profile_views)}: ${it.profileView} · ${stringResource(R.string.downloads)}: ${it.download}") }
    state.eventSubscriptionPlan?.let {
        Row {
            Text("${it.usage} / ${it.limit}")
            TextButton(onClick = onUpgrade) { Text(stringResource(R.string.upgrade)) }
        }
    }
}

/**
 * The running upload from the phone: "Uploading N%" until every picked photo ([total]) is up, then
 * how many are. UploadImagesJob counts its start in [progress], then each photo uploaded.
 */
@Composable
private fun uploadLabel(progress: Int, total: Int): String {
    val done = (progress - 1).coerceAtLeast(0)
    return when {
        done < total -> stringResource(R.string.uploading, done * 100 / total)
        total == 1 -> stringResource(R.string.upload_single_photo)
        else -> stringResource(R.string.upload_multiple_photo, total)
    }
}

/** The selection's count and actions: all, none, publish or unpublish, share, print, delete. */
@Composable
private fun SelectionBar(state: UiState, send: (ListAction) -> Unit) {
    Row {
        Text("${state.selectedCount ?: 0}")
        TextButton(onClick = { send(UiAction.ToggleAllSelected) }) { Text(stringResource(R.string.all)) }
        TextButton(onClick = { send(ClearSelection.INSTANCE) }) { Text("×") }
        TextButton(onClick = { send(ChangeImageStatus(state.isApprovedState == true)) }) {
            Text(stringResource(if (state.isApprovedState == true) R.string.unpublished else R.string.publish))
        }
        TextButton(onClick = { send(UiAction.RequestShare) }) { Text(stringResource(R.string.share_gallery)) }
        TextButton(onClick = { send(UiAction.SelectPrinter) }) { Text(stringResource(R.string.print)) }
        TextButton(onClick = { send(UiAction.Delete) }) { Text(stringResource(R.string.delete)) }
    }
}

/** The photos, each as its image with its published state; a tap selects it in selection mode, else previews it. */
@Composable
private fun Gallery(state: UiState, selected: List<String>, modifier: Modifier, send: (ListAction) -> Unit) {
    val photos = state.gallery.orEmpty().map { (it as GalleryUI).gallery }
    LazyColumn(modifier.testTag("gallery")) {
        item { TextButton(onClick = { send(UiAction.LoadNewest) }) { Text("↻") } }
        items(photos, key = { it.id }) { photo -> PhotoRow(photo, photo.id in selected, state.isSelectedMode, state.currentFilter, send) }
        item { TextButton(onClick = { send(UiAction.LoadMore) }) { Text(stringResource(R.string.all)) } }
    }
}

@Composable
private fun PhotoRow(photo: Gallery, isSelected: Boolean, selecting: Boolean, filter: ApprovalFilter, send: (ListAction) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { send(if (selecting) ToggleSelectedImage(photo.id) else PreviewImage(photo.id, filter)) }.padding(vertical = 8.dp)) {
        if (selecting) Checkbox(checked = isSelected, onCheckedChange = { send(ToggleSelectedImage(photo.id)) })
        AsyncImage(model = photo.thumbnail?.path, contentDescription = photo.id, modifier = Modifier.size(64.dp))
        Text(stringResource(if (photo.showGallery) R.string.published else R.string.unpublished), Modifier.padding(start = 8.dp))
    }
}

/** The print sheet: the print client's printers (the chosen one marked), each photo's copies, Print. */
@Composable
private fun PrinterSheet(state: UiState, send: (ListAction) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { send(DismissPreview.INSTANCE); onDismiss() }) { Text(stringResource(R.string.print)) } },
        dismissButton = { TextButton(onClick = { send(UiAction.RemovePrinter); onDismiss() }) { Text(stringResource(R.string.no)) } },
        text = {
            Column {
                val printers = state.listPrinter.orEmpty().map { it as PrinterSelectionUI }
                if (printers.isEmpty()) Text(stringResource(R.string.no_printers))
                printers.forEach { printer ->
                    Text(
                        (if (printer.isSelected) "✓ " else "") + printer.printer.name,
                        Modifier.clickable { send(OnPrinterChange(printer.printer.name)) },
                    )
                }
                state.galleryPrinter.orEmpty().map { it as GalleryPrinterUI }.forEach { item ->
                    Row {
                        Text("${stringResource(R.string.copies)}: ${item.qty}", Modifier.weight(1f))
                        TextButton(onClick = { send(OnQtyChange(item.galleryUI.gallery.id, item.qty - 1)) }) { Text("−") }
                        TextButton(onClick = { send(OnQtyChange(item.galleryUI.gallery.id, item.qty + 1)) }) { Text("+") }
                    }
                }
            }
        },
    )
}

@Composable
private fun Choices(onDismiss: () -> Unit, choices: List<Pair<String, () -> Unit>>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                choices.forEach { (label, action) ->
                    Text(label, Modifier.fillMaxWidth().clickable { onDismiss(); action() }.padding(vertical = 8.dp))
                }
            }
        },
    )
}

@Composable
private fun Confirm(question: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDismiss(); onConfirm() }) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) } },
        text = { Text(question) },
    )
}

@Composable
private fun filterLabel(filter: ApprovalFilter?): String = stringResource(
    when (filter) {
        ApprovalFilter.APPROVED -> R.string.published
        ApprovalFilter.PENDING -> R.string.unpublished
        else -> R.string.all
    },
)
