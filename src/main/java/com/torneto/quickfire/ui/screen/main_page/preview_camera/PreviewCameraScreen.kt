package com.torneto.quickfire.ui.screen.main_page.preview_camera

// The camera photo preview (route connect_camera/{imageId}): PreviewCameraScreen and the
// composables it is built from, joined from the pending kotlin/jvm/internal/Extensions.kt (Robolectric
// leaves the kotlin packages to the host class loader, so an app screen there does not run under it).

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.res.stringResource
import app.constants.UploadState
import app.utils.AppUtils
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import composition.LocalBottomBarController
import dialog.PhotoPickerDialog
import eventimage.EventImageModel
import kotlinx.coroutines.flow.Flow
import preview.Dismiss
import preview.PreviewAction
import preview.ScreenState
import preview.SetCurrentImage
import previewcamera.ImageUiState
import previewcamera.eventImage
import previewcamera.path
import util.ObserveAsEvents

/**
 * Screen for viewing gallery images and their upload status.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryImageStatusScreen(
    modifier: Modifier = Modifier,
    state: ImageUiState,
    events: Flow<PreviewCameraImageEvent>,
    onNavigateCropImage: (PreviewCameraImageAction) -> Unit,
    onNavigateBack: () -> Unit
) {

    val snackbarHostState = remember { SnackbarHostState() }

    val showPickerDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    @Suppress("UNCHECKED_CAST")
    val eventImages = remember(state) { state.listImageDisplay as List<EventImageModel> }
    // A missing image or any state other than UPLOADED counts as not uploaded, which keeps the
    // share action enabled.
    val uploadState = remember(state) {
        when (state.eventImage?.state) {
            UploadState.UPLOADED -> UploadState.UPLOADED
            else -> UploadState.NOT_UPLOADED
        }
    }
    val currentEventName = remember(state) { state.path }

    // Collect one-time events from the ViewModel.
    ObserveAsEvents(events) { event ->
        when (event) {
            ScreenState.idle -> onNavigateBack()
            ScreenState.loading -> showPickerDialog.value = true
        }
    }

    // Confirm deletes the previewed photo (PreviewAction.reset: "Delete photo").
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { Text(stringResource(R.string.delete_photo_album_question)) },
            text = { Text(stringResource(R.string.delete_photo_album_confirmation)) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    onNavigateCropImage(PreviewAction.reset)
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) { Text(stringResource(R.string.no)) }
            },
        )
    }

    // A failure of the upload or delete shows its message.
    LaunchedEffect(state.error) {
        if (state.error.isNotBlank()) snackbarHostState.showSnackbar(state.error)
    }

    // Show photo picker dialog for status update.
    if (showPickerDialog.value) {
        // Confirm hides the dialog before forwarding the upload action.
        PhotoPickerDialog(
            onDismiss = { showPickerDialog.value = false },
            onConfirm = {
                showPickerDialog.value = false
                onNavigateCropImage(Dismiss.dismiss)
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    // "Navigate to Back" (PreviewAction.retry): the view model answers ScreenState.idle.
                    IconButton(onClick = { onNavigateCropImage(PreviewAction.retry) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { showDeleteDialog.value = true }) {
                        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                    }
                    IconButton(
                        onClick = { showPickerDialog.value = true },
                        enabled = uploadState == UploadState.NOT_UPLOADED
                    ) {
                        Icon(Icons.Default.Share, contentDescription = stringResource(R.string.share_description))
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                AppUtils.MessageBanner(icon = R.drawable.info_circle_black_outline, message = data.visuals.message, isError = true)
            }
        },
        content = { paddingValues ->
            EventCategoryTabs(
                modifier = modifier.padding(paddingValues),
                items = eventImages,
                title = currentEventName,
                onAction = onNavigateCropImage
            )
        }
    )

}

/**
 * Container screen for the gallery status flow.
 */
@Composable
fun PreviewCameraScreen(
    modifier: Modifier = Modifier,
    mainViewModel: MainViewModel,
    viewModel: PreviewCameraImageViewModel,
    onNavigateBack: () -> Unit
) {

    val uiState by viewModel.uiState.collectAsState()
    val bottomBarController = LocalBottomBarController.current

    // Keyed on Unit, so the bottom bar is hidden once when the screen enters composition.
    LaunchedEffect(Unit) {
        bottomBarController.hide()
    }

    GalleryImageStatusScreen(
        modifier = modifier,
        state = uiState as ImageUiState,
        events = viewModel.loadStates,
        onNavigateCropImage = { action -> viewModel.onAction(action) },
        onNavigateBack = onNavigateBack
    )

}

/**
 * Horizontal pager over the event images, starting at the image named [title].
 */
@Composable
fun EventCategoryTabs(
    modifier: Modifier = Modifier,
    items: List<EventImageModel>,
    title: String,
    onAction: (PreviewCameraImageAction) -> Unit
) {

    // With duplicate ids, the last index wins because later puts overwrite.
    val pageIndexById = remember(items, title) {
        val indices = LinkedHashMap<String, Int>()
        items.forEachIndexed { index, image ->
            indices[image.id] = index
        }
        indices
    }

    // If no image id matches title, nothing is rendered.
    val initialPage = pageIndexById[title] ?: return

    val pagerState = rememberPagerState(initialPage = initialPage) { items.size }

    // The pager keeps its first initial page across recompositions, so a later change of title is
    // applied by scrolling.
    LaunchedEffect(initialPage) {
        pageIndexById[title]?.let { pagerState.scrollToPage(it) }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top
    ) { page ->
        Text(text = items[page].id)
    }

    // Reports the selected image on first composition and after every page change.
    LaunchedEffect(pagerState.currentPage) {
        onAction(SetCurrentImage(items[pagerState.currentPage].id))
    }

}
