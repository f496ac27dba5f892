package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.compose.ComposableScope
import app.compose.EntryOwners
import app.compose.Locals
import app.compose.SaveableHolder
import app.event.MixpanelInstance
import app.navigation2.NavigateAction
import app.navigation2.NavigationHost
import app.preview.SetEventIdCoroutine
import app.preview.SetFilterCoroutine
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraScreen
import previewgallery.PreviewImageScreens
import app.ui.navigation.StateHolder
import app.ui3.ComposeLambda
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Renders one destination chosen by kind. primary, secondary and navController are cast
 * differently in each branch, so the caller must pass types that match kind.
 */
internal class ComposableScreenHost(
    private val primary: Any?,
    private val secondary: Any?,
    private val navController: Any?,
    private val kind: Int
) {
    @Composable
    fun renderScreen(composableScope: ComposableScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Missing arguments fall back to an empty id and filter 0.
                val eventId = entry.arguments?.getString("sessionId") ?: ""
                val galleryId = entry.arguments?.getString("galleryId") ?: ""
                val initialFilter = entry.arguments?.getInt("filter") ?: 0
                val imageVM: PreviewImageViewModel = viewModel()
                imageVM.apply {
                    // Dispatchers.Main dispatches instead of running inline, so selectGallery runs
                    // before either launched setter.
                    viewModelScope.launch(Dispatchers.Main) {
                        SetEventIdCoroutine(this@apply, eventId)
                    }
                    selectGallery(galleryId)
                    viewModelScope.launch(Dispatchers.Main) {
                        SetFilterCoroutine(this@apply, initialFilter)
                    }
                }
                val mainVM = primary as MainViewModel
                // LaunchedEffect(Unit) runs once when this destination enters composition, not on
                // recomposition.
                LaunchedEffect(Unit) {
                    val sessionId = eventId
                    EventSendAction(mainVM, sessionId)
                }
                LaunchedEffect(Unit) {
                    PreviewImagePageTracker(secondary as MixpanelInstance, eventId, galleryId, initialFilter)
                }
                val controller = navController as NavController
                PreviewImageScreens.PreviewImageScreen(
                    vm = imageVM,
                    navigate = NavigateAction(controller, 17),
                    helpAction = HelpInstructAction(mainVM, 0),
                    onHelp = MainNavigationBranch(mainVM, controller, 5)
                )
            }
            1 -> {
                val imageId = entry.arguments?.getString("imageId") ?: ""
                val vm: PreviewCameraImageViewModel = viewModel()
                vm.selectImage(imageId)
                LaunchedEffect(Unit) {
                    PreviewCameraImageNavigation(secondary as MixpanelInstance, imageId)
                }
                PreviewCameraScreen(
                    mainViewModel = primary as MainViewModel,
                    viewModel = vm,
                    onNavigateBack = NavigateActionRouter(navController as NavController, 2)
                )
            }
            2 -> {
                LaunchedEffect(Unit) {
                    ServiceScreenNavigation(secondary as MixpanelInstance)
                }
                val controller = navController as NavController
                connectcamera.ConnectCameraScreens.ServiceScreen(
                    mainVM = primary as MainViewModel,
                    navigate = NavigateActionRouter(controller, 9),
                    blinkNavigate = NavigateActionRouter(controller, 10)
                )
            }
            else -> {
                // The entry is looked up in the root host's stack or in the nested holder's list,
                // depending on whether this is root navigation.
                val isRoot = Locals.isRootNavigation.current
                val current = if (isRoot) {
                    val navigationHost = primary as NavigationHost
                    // The lookup matches only while the entry is still on the stack; once it is
                    // popped, current is null and nothing is drawn.
                    navigationHost.backStackState().stack.value.lastOrNull { it == entry }
                } else {
                    val controllerHost = navController as StateHolder
                    controllerHost.value.lastOrNull { it == entry }
                }
                current?.let { backStackEntry ->
                    EntryOwners.provideViewModelOwner(backStackEntry, secondary as SaveableHolder) {
                        ComposeLambda(13, backStackEntry, composableScope)(currentComposer, 0)
                    }
                }
            }
        }
    }
}
