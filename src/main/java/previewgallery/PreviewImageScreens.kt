/*
 * Shows one session's gallery photos in a horizontal pager and lets the user share, print, publish
 * and delete them, all driven by PreviewImageViewModel. The view model's state is collected into a
 * UiState that every part of the screen reads. Taps become actions sent through
 * UiEventHandlerAdapter. The view model answers with one-off navigation events that set local
 * state: which bottom bar is open, the publish and delete dialogs, the link dialog and the
 * snackbar. PhotoPager keeps the pager page and the view model's current photo in step in both
 * directions. It also reports the shown page's id, so the publish switch works only when the two
 * agree.
 */
package previewgallery

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.gallery.GalleryUI
import app.preview.ChangeImageStatus
import app.preview.NavigateEditImage
import app.preview.OnPrinterChange
import app.preview.OnQtyChange
import app.preview.PreviewEvent
import app.preview.RequestPublicGalleryLink
import app.preview.SetCurrentGallery
import app.preview.ShareSelectedImageLink
import app.preview.SimpleAction
import app.preview.UiEventHandlerAdapter
import app.preview.UiState
import app.subscription2.GalleryPrinterUI
import app.subscription2.PrinterSelectionUI
import app.utils.AppUtils
import coil.compose.AsyncImage
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import composition.LocalBottomBarController
import kotlinx.coroutines.launch
import util.ObserveAsEvents

/** The gallery photo preview (route session_detail/{sessionId}/{galleryId}?filter={filter}). */
object PreviewImageScreens {

    /**
     * One photo of the session at a time, the photos paged in the order of the filter; the top bar
     * goes back, shares the photo, opens the print bar and the more options; the photo's published
     * state switches under it. [navigate] leaves the preview, [helpAction] takes the view model's
     * edit-image request and [onHelp] opens the print instructions.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PreviewImageScreen(
        modifier: Modifier = Modifier,
        vm: PreviewImageViewModel,
        navigate: () -> Unit,
        helpAction: (NavigateEditImage) -> Unit,
        onHelp: () -> Unit,
    ) {
        // Each new emission of vm.state recomposes the screen, and the value is cast to UiState;
        // any other type would throw ClassCastException.
        val state = vm.state.collectAsState().value as UiState
        // Keyed on vm, so recompositions reuse one handler and a new one is built only when the
        // view model changes.
        val onEvent = remember(vm) { UiEventHandlerAdapter(vm) }
        val bottomBarController = LocalBottomBarController.current
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val printSent = stringResource(R.string.print_sent)
        // Holds which bottom bar is open: only SHOW_MORE_BOTTOM_BAR or
        // SHOW_SELECT_PRINT_BOTTOM_BAR are stored, and null means none.
        var bottomBar by remember { mutableStateOf<PreviewEvent?>(null) }
        var askPublish by remember { mutableStateOf(false) }
        var askDelete by remember { mutableStateOf(false) }
        var link by remember { mutableStateOf<Pair<String, Bitmap>?>(null) }
        // The id of the page the pager currently shows, written by PhotoPager's SideEffect after
        // every composition; it stays null until the first report.
        var shownId by remember { mutableStateOf<String?>(null) }

        // Keyed on Unit, so it runs once when the screen enters composition; nothing in this
        // screen shows the bottom bar again.
        LaunchedEffect(Unit) {
            bottomBarController.hide()
        }
        // The view model's one-shot events are handled here; the enum entries and the event
        // classes are matched in the same when.
        ObserveAsEvents(vm.navigation) { event ->
            when (event) {
                PreviewEvent.NAVIGATE_BACK -> navigate()
                PreviewEvent.NAVIGATE_TO_PRINT_INSTRUCTION -> onHelp()
                PreviewEvent.REQUEST_PUBLISH -> askPublish = true
                PreviewEvent.SHOW_PRINT_SNACKBAR -> scope.launch { snackbarHostState.showSnackbar(printSent) }
                PreviewEvent.SHOW_MORE_BOTTOM_BAR, PreviewEvent.SHOW_SELECT_PRINT_BOTTOM_BAR -> bottomBar = event as PreviewEvent
                // SHOW_PRINT_SELECTION opens the same print bar as SHOW_SELECT_PRINT_BOTTOM_BAR.
                PreviewEvent.SHOW_PRINT_SELECTION -> bottomBar = PreviewEvent.SHOW_SELECT_PRINT_BOTTOM_BAR
                is ShareSelectedImageLink -> link = event.link to event.qrCode
                is RequestPublicGalleryLink -> link = event.link to event.qrCode
                is NavigateEditImage -> helpAction(event)
            }
        }
        // Keyed on the error text, so it reruns only when the text changes; blank text shows
        // nothing, and the same error twice in a row shows once.
        LaunchedEffect(state.error) {
            if (state.error.isNotBlank()) snackbarHostState.showSnackbar(state.error)
        }

        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(state.session?.event?.name ?: "") },
                    navigationIcon = {
                        IconButton(onClick = { onEvent(SimpleAction.NavigateBack) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { onEvent(SimpleAction.RequestShareImageGallery) }) {
                            Icon(Icons.Default.Share, contentDescription = stringResource(R.string.share_description))
                        }
                        TextButton(onClick = { onEvent(SimpleAction.ShowSelectPrintBottomBar) }) {
                            Text(stringResource(R.string.print))
                        }
                        IconButton(onClick = { onEvent(SimpleAction.ShowMoreBottomBar) }) {
                            Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.more_options))
                        }
                    },
                )
            },
            bottomBar = {
                when (bottomBar) {
                    // The bar's own buttons call onClose first, which sets bottomBar to null, so
                    // the bar is gone before their event is handled.
                    PreviewEvent.SHOW_SELECT_PRINT_BOTTOM_BAR -> PrintBar(state, onEvent) { bottomBar = null }
                    PreviewEvent.SHOW_MORE_BOTTOM_BAR -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        TextButton(onClick = { bottomBar = null; onEvent(SimpleAction.RequestPublicGallery) }) {
                            Text(stringResource(R.string.share_gallery))
                        }
                        TextButton(onClick = { bottomBar = null; askDelete = true }) {
                            Text(stringResource(R.string.delete))
                        }
                    }
                    else -> {}
                }
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data ->
                    val isError = data.visuals.message != printSent
                    // Any message other than the print-sent text, error text included, gets the
                    // info icon and error styling.
                    AppUtils.MessageBanner(
                        icon = if (isError) R.drawable.info_circle_black_outline else R.drawable.check_snackbar_black_outline,
                        message = data.visuals.message,
                        isError = isError,
                    )
                }
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // isApproveState is a nullable Boolean; null counts as unpublished, so the
                    // switch shows off.
                    val published = state.isApproveState == true
                    Text(stringResource(if (published) R.string.published else R.string.unpublished))
                    // ChangeImageStatus carries the state now: a published photo is unpublished.
                    // It acts on the selected photo, which follows the page shown only after SetCurrentGallery: until then a tap would switch the photo paged from.
                    Switch(
                        checked = published,
                        enabled = shownId != null && state.currentGallery?.id == shownId,
                        onCheckedChange = { onEvent(ChangeImageStatus(published)) },
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
                // PhotoPager's callback feeds shownId, which the switch above compares with the
                // view model's current photo.
                PhotoPager(state, onEvent) { shownId = it }
            }
        }

        // Confirming closes the dialog and then publishes with the view model's current query and
        // selection. The call runs in viewModelScope, so it is tied to the view model and not to
        // this composition.
        if (askPublish) {
            AlertDialog(
                onDismissRequest = { askPublish = false },
                title = { Text(stringResource(R.string.publish_photo)) },
                text = { Text(stringResource(R.string.publish_photo_description)) },
                confirmButton = {
                    TextButton(onClick = {
                        askPublish = false
                        vm.viewModelScope.launch { vm.acceptToPublishImageForShare(vm.query.value, vm.selectedItems.value) }
                    }) { Text(stringResource(R.string.publish)) }
                },
                dismissButton = { TextButton(onClick = { askPublish = false }) { Text(stringResource(R.string.no)) } },
            )
        }
        // The displayed list is copied with toList at the moment of the tap and passed to
        // deletePhoto together with the current query and selection.
        if (askDelete) {
            AlertDialog(
                onDismissRequest = { askDelete = false },
                title = { Text(stringResource(R.string.delete_photo_album_question)) },
                text = { Text(stringResource(R.string.delete_photo_album_confirmation)) },
                confirmButton = {
                    TextButton(onClick = {
                        askDelete = false
                        val shown = state.listGalleryDisplay.toList()
                        vm.viewModelScope.launch { vm.deletePhoto(vm.query.value, vm.selectedItems.value, shown) }
                    }) { Text(stringResource(R.string.delete)) }
                },
                dismissButton = { TextButton(onClick = { askDelete = false }) { Text(stringResource(R.string.no)) } },
            )
        }
        // LocalContext is read here in composition, because the click lambda below cannot read
        // composition locals. The dialog has no dismiss button, so it closes only on an outside
        // tap or back press, or through Share.
        link?.let { (url, qrCode) ->
            val context = LocalContext.current
            AlertDialog(
                onDismissRequest = { link = null },
                text = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(qrCode.asImageBitmap(), contentDescription = url, modifier = Modifier.size(200.dp))
                        Text(url)
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        link = null
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text(stringResource(R.string.share_gallery)) }
                },
            )
        }
    }

    /** The session's photos of the filter, the previewed one shown; paging previews another (SetCurrentGallery); [onShown] takes the shown one's id. */
    @Composable
    private fun PhotoPager(state: UiState, onEvent: (app.preview.PreviewAction) -> Unit, onShown: (String?) -> Unit) {
        // Each element is cast to GalleryUI; any other type would throw ClassCastException.
        val photos = state.listGalleryDisplay.map { it as GalleryUI }
        val currentId = state.currentGallery?.id
        // The index is -1 when there is no current photo or it is not in the list; the effects
        // below then neither scroll nor mark the pager opened.
        val currentIndex = photos.indexOfFirst { it.gallery.id == currentId }
        // The page count lambda follows photos.size as the list changes; the pager starts at page
        // 0.
        val pagerState = rememberPagerState { photos.size }
        var opened by remember { mutableStateOf(false) }
        // The pager opens on the previewed photo; a change of it from elsewhere scrolls there.
        LaunchedEffect(currentIndex) {
            if (currentIndex >= 0 && currentIndex != pagerState.currentPage) pagerState.scrollToPage(currentIndex)
            if (currentIndex >= 0) opened = true
        }
        // Runs again on every page change. Example: a swipe from page 3 to page 4 sends
        // SetCurrentGallery with photo 4's id; once the view model updates, currentIndex becomes
        // 4, which equals the current page, so no scroll follows.
        LaunchedEffect(pagerState.currentPage, opened) {
            val shown = photos.getOrNull(pagerState.currentPage)
            if (opened && shown != null && shown.gallery.id != currentId) onEvent(SetCurrentGallery(shown.gallery.id))
        }
        // Runs after every successful composition; it reports null when the list is empty or the
        // page is out of range.
        SideEffect { onShown(photos.getOrNull(pagerState.currentPage)?.gallery?.id) }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val gallery = photos[page].gallery
            Box(Modifier.fillMaxSize()) {
                // A null thumbnail path leaves the page empty, and the gallery id serves as the
                // content description.
                AsyncImage(
                    model = gallery.thumbnail?.path,
                    contentDescription = gallery.id,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /**
     * The print bar: the photos to print with their copies, the user's printers (one chosen), the
     * print and the print instructions; closing it empties the print list.
     */
    @Composable
    private fun PrintBar(state: UiState, onEvent: (app.preview.PreviewAction) -> Unit, onClose: () -> Unit) {
        // Both lists are cast element by element; any other element type would throw
        // ClassCastException.
        val items = state.galleryPrinter.map { it as GalleryPrinterUI }
        val printers = state.listPrinter.map { it as PrinterSelectionUI }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.copies))
            items.forEach { item ->
                val id = item.galleryUI.gallery.id
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(id, Modifier.weight(1f))
                    // The buttons send the shown count minus or plus one (a count of 2 sends 1 or
                    // 3); no bound is applied here.
                    TextButton(onClick = { onEvent(OnQtyChange(id, item.qty - 1)) }) { Text("-") }
                    Text(item.qty.toString())
                    TextButton(onClick = { onEvent(OnQtyChange(id, item.qty + 1)) }) { Text("+") }
                }
            }
            Text(stringResource(R.string.printer))
            // With no printers only this text shows, and the Print button below stays disabled.
            if (printers.isEmpty()) Text(stringResource(R.string.no_printers))
            // The whole row is the tap target and printers are identified by name. The RadioButton
            // has no onClick, so it does not take the tap from the row.
            printers.forEach { printer ->
                Row(
                    Modifier.selectable(selected = printer.isSelected, onClick = { onEvent(OnPrinterChange(printer.printer.name)) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = printer.isSelected, onClick = null)
                    Text(printer.printer.name)
                }
            }
            Row {
                // Print is enabled only when at least one photo is in the list and a printer is
                // selected. Every button here closes the bar before sending its action.
                TextButton(
                    onClick = { onClose(); onEvent(SimpleAction.PrintGallery) },
                    enabled = items.isNotEmpty() && printers.any { it.isSelected },
                ) { Text(stringResource(R.string.print)) }
                TextButton(onClick = { onClose(); onEvent(SimpleAction.ShowPrintInstruction) }) {
                    Text(stringResource(R.string.how_to_print_wireless))
                }
                // This button sends RemovePrinterGallery; it is the close that empties the print
                // list.
                TextButton(onClick = { onClose(); onEvent(SimpleAction.RemovePrinterGallery) }) {
                    Text(stringResource(R.string.no))
                }
            }
        }
    }
}
