/*
 * Renders one of three destinations chosen by kind, reading route arguments from the back-stack
 * entry and casting the untyped constructor values to what each screen needs. Kind 0 prepares a
 * preview-image view model from sessionId, galleryId and filter, sends and tracks the event, then
 * shows the preview-image screen. Kind 1 selects a camera image by imageId and shows the camera
 * preview, and kind 2 tracks and shows the service screen. Side effects sit in
 * LaunchedEffect(Unit), so they run once when the entry enters composition, not on each
 * recomposition.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.ComposableScope
import app.event.MixpanelInstance
import app.navigation2.NavigateAction
import app.preview.SetFilterCoroutine
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraScreen
import previewgallery.PreviewImageScreens
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * primary must be a MainViewModel and secondary a MixpanelInstance whenever a branch casts them;
 * navController must be a NavHostController for kinds 0 and 2 and a NavController for kind 1, or
 * the cast throws.
 */
internal class ComposableScreenHost(
    private val primary: Any?,
    private val secondary: Any?,
    private val navController: Any?,
    private val kind: Int
) {
    @Composable
    fun renderScreen(composableScope: ComposableScope, entry: NavBackStackEntry) {
        // Any kind other than 0, 1 or 2 renders nothing.
        when (kind) {
            0 -> {
                // Absent ids become empty strings, and an absent filter reads as 0.
                val eventId = entry.arguments?.getString("sessionId") ?: ""
                val galleryId = entry.arguments?.getString("galleryId") ?: ""
                val initialFilter = entry.arguments?.getInt("filter") ?: 0
                val imageVM: PreviewImageViewModel = hiltViewModel()
                LaunchedEffect(Unit) {
                    imageVM.apply {
                        // The query is set in a separately launched main-dispatcher coroutine, so
                        // it may land after selectGallery below has already been called.
                        viewModelScope.launch(Dispatchers.Main) {
                            query.value = eventId
                        }
                        selectGallery(galleryId)
                        // Because this runs in the view model's scope, leaving the screen does not
                        // cancel the filter step.
                        viewModelScope.launch(Dispatchers.Main) {
                            runStep(SetFilterCoroutine(initialFilter, this@apply, null))
                        }
                    }
                }
                val mainVM = primary as MainViewModel
                // Sends the session event once, using the same id that was written to the query.
                LaunchedEffect(Unit) {
                    val sessionId = eventId
                    runStep(EventSendAction(mainVM, sessionId, null))
                }
                LaunchedEffect(Unit) {
                    runStep(PreviewImagePageTracker(secondary as MixpanelInstance, eventId, galleryId, initialFilter, null))
                }
                val controller = navController as NavHostController
                PreviewImageScreens.PreviewImageScreen(
                    vm = imageVM,
                    navigate = NavigateAction(controller, 17),
                    helpAction = HelpInstructAction(mainVM, 0),
                    onHelp = MainNavigationBranch(mainVM, controller, 5)
                )
            }
            1 -> {
                val imageId = entry.arguments?.getString("imageId") ?: ""
                val vm: PreviewCameraImageViewModel = hiltViewModel()
                // Selection and tracking are separate effects, so each launches independently
                // once.
                LaunchedEffect(Unit) {
                    vm.selectImage(imageId)
                }
                LaunchedEffect(Unit) {
                    runStep(PreviewCameraImageNavigation(secondary as MixpanelInstance, imageId, null))
                }
                PreviewCameraScreen(
                    mainViewModel = primary as MainViewModel,
                    viewModel = vm,
                    onNavigateBack = NavigateActionRouter(navController as NavController, 2)
                )
            }
            2 -> {
                LaunchedEffect(Unit) {
                    runStep(ServiceScreenNavigation(secondary as MixpanelInstance, null))
                }
                val controller = navController as NavHostController
                // Both routers share one controller and differ only by their numeric code.
                connectcamera.ConnectCameraScreens.ServiceScreen(
                    mainVM = primary as MainViewModel,
                    navigate = NavigateActionRouter(controller, 9),
                    blinkNavigate = NavigateActionRouter(controller, 10)
                )
            }
        }
    }
}
