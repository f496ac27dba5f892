/*
 * Renders one screen of the navigation graph, the one picked by the routeIndex fixed at
 * construction. Each branch follows the same order: it reads any route arguments from the back
 * stack entry and gets view models through Hilt. It then starts an analytics step once with a
 * LaunchedEffect keyed on Unit. Last, it calls the screen composable with callbacks built from the
 * navigation controller and an integer. Indexes 0 to 22 each have a branch, and any other value,
 * negative ones included, shows the login screen. The operator invoke lets an instance be called
 * directly with the animation scope and back stack entry.
 */
package app.navigation

import android.net.Uri
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation2.NavigateAction
import app.util.MixpanelInstance
import app.branding2.UpdateBrandingNameCoroutine
import app.branding.SetAlbumIdAction
import app.branding.AlbumTargetSync

/**
 * Content of the navigation graph's routes, selected by [routeIndex].
 */
class NavRouteContent(
    private val appState: MixpanelInstance,
    private val navigator: NavHostController,
    private val routeIndex: Int,
) {

    /**
     * Where a branch reads route arguments from the entry, a missing argument bundle or key
     * becomes an empty string rather than null, so the screens and steps below always receive a
     * String.
     */
    @Composable
    fun renderRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navigator
        val mixpanel = appState

        // routeIndex never changes for an instance, so every composition of it takes the same
        // branch; for example, an instance built with 4 always shows the website screen.
        when (routeIndex) {
            0 -> {
                // Keyed on Unit, the effect runs once when this branch enters composition and is
                // not restarted on recomposition; it is cancelled if the destination leaves
                // composition before it finishes.
                LaunchedEffect(Unit) {
                    runStep(LocalDatabaseScreenTracker(mixpanel, null))
                }

                app.settings.LocalDatabaseScreen(
                    onBack = NavigateAction(navController, 4)
                )
            }
            1 -> {
                LaunchedEffect(Unit) {
                    runStep(SignupPageTracker(mixpanel, null))
                }

                signup.SignupScreens.SignupScreen(
                    onNavigateSetupProfile = NavigateAction(navController, 1),
                    onNavigateLogin = NavigateAction(navController, 2),
                    onNavigateHome = NavigateAction(navController, 3)
                )
            }
            2 -> {
                LaunchedEffect(Unit) {
                    runStep(BrandingProfileNavigation(mixpanel, null))
                }

                composables.BrandingScreens.BrandingScreen(
                    onA = NavigateAction(navController, 7),
                    onB = NavigateAction(navController, 8),
                    onC = UriNavigationAction(navController, 0),
                    onD = UriNavigationAction(navController, 1)
                )
            }
            3 -> {
                // A missing "id" argument yields "", which the blank check below uses to skip the
                // name update.
                val brandingId = entry.arguments?.getString("id") ?: ""
                // hiltViewModel scopes the view model to the current back stack entry, so
                // recomposing this destination while it stays on the back stack reuses the same
                // instance.
                val brandingVm: BrandingProfileViewModel = hiltViewModel()

                Log.d("BrandingDetail", "Current ID: $brandingId")

                // Only a non-blank id starts the update: "" or "  " skips it, while "42" launches
                // it.
                if (brandingId.isNotBlank()) {
                    // Launched in viewModelScope on Dispatchers.IO rather than in a
                    // LaunchedEffect, so the work follows the view model's lifetime and is
                    // cancelled when the view model is cleared, not when this composable leaves.
                    brandingVm.viewModelScope.launch(Dispatchers.IO) {
                        runStep(UpdateBrandingNameCoroutine(brandingVm, brandingId, null))
                    }
                }

                LaunchedEffect(Unit) {
                    runStep(NavigateToBrandingProfileScreen(mixpanel, null))
                }

                // onSave is built from the same brandingId string read above, so it receives ""
                // when the argument was absent.
                branding.BrandingProfileScreens.BrandingProfileScreen(
                    onBack = NavigateAction(navController, 11),
                    onSave = SessionDetailNavAction(brandingId, navController),
                    onCancel = UriNavigationAction(navController, 2)
                )
            }
            4 -> {
                // The link argument is percent-decoded before use, so an encoded value such as
                // "a%20b" reaches the screen as "a b"; a missing argument becomes "".
                val link = entry.arguments?.getString("link")?.let {
                    Uri.decode(it)
                } ?: ""

                LaunchedEffect(Unit) {
                    runStep(NavigateToWebsiteScreen(mixpanel, null))
                }

                WebsiteScreen(
                    link = link,
                    onBack = NavigateAction(navController, 12)
                )
            }
            5 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToForgotPasswordScreen(mixpanel, null))
                }

                screens.AccountScreens.forgotPasswordScreen(
                    onNavigateBack = NavigateAction(navController, 16)
                )
            }
            6 -> {
                // Unlike the branding id, the album id is not checked for blank, so an absent
                // argument passes "" to both the view model step and the analytics step.
                val albumIdRaw = entry.arguments?.getString("albumId") ?: ""
                val brandingAlbumVm: BrandingAlbumViewModel = hiltViewModel()

                brandingAlbumVm.viewModelScope.launch(Dispatchers.IO) {
                    runStep(SetAlbumIdAction(brandingAlbumVm, albumIdRaw, null))
                }

                LaunchedEffect(Unit) {
                    runStep(BrandingAlbumNavigation(mixpanel, albumIdRaw, null))
                }

                // The screen is handed the same view model instance that the album id step was
                // started on.
                album.AlbumScreens.BrandingAlbumScreen(
                    viewModel = brandingAlbumVm,
                    onBack = NavigateAction(navController, 23),
                    onSave = NavigateAction(navController, 24),
                    onDelete = UriNavigationAction(navController, 4),
                    onEdit = NavigateAction(navController, 25)
                )
            }
            7 -> {
                // sessionId is read the same way and passed to both the view model sync step and
                // the analytics step.
                val sessionIdRaw = entry.arguments?.getString("sessionId") ?: ""
                val defaultAlbumVm: DefaultPhotoAlbumViewModel = hiltViewModel()

                defaultAlbumVm.viewModelScope.launch(Dispatchers.IO) {
                    runStep(AlbumTargetSync(defaultAlbumVm, sessionIdRaw, null))
                }

                LaunchedEffect(Unit) {
                    runStep(SessionPageTracker(mixpanel, sessionIdRaw, null))
                }

                // Receives the same view model that the sync step above was started on.
                app.util2.ScreenComposables.UsageUpgradeDialog(
                    viewModel = defaultAlbumVm,
                    onBack = NavigateAction(navController, 26),
                    onSave = NavigateAction(navController, 27)
                )
            }
            8 -> {
                // This view model gets no argument step; it goes straight to the screen.
                val cameraSessionVm: ConnectCameraSessionViewModel = hiltViewModel()

                LaunchedEffect(Unit) {
                    runStep(NavigateToCameraSessionScreen(mixpanel, null))
                }

                connectcamera.ConnectCameraScreens.ConnectCameraSessionScreen(
                    viewModel = cameraSessionVm,
                    onA = NavigateActionRouter(navController, 3),
                    onB = NavigateActionRouter(navController, 4),
                    onC = NavigateActionRouter(navController, 5)
                )
            }
            9 -> {
                val cameraSearchVm: CameraSearchSessionViewModel = hiltViewModel()

                LaunchedEffect(Unit) {
                    runStep(CameraSearchPageTracker(mixpanel, null))
                }

                app.camerasearch.CameraSearchComposables.cameraSearch(
                    viewModel = cameraSearchVm,
                    onA = NavigateActionRouter(navController, 6),
                    onB = UriNavigationAction(navController, 6)
                )
            }
            10 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToCameraBrandInstructionScreen(mixpanel, null))
                }

                connectcamera.CameraInstructionScreens.CameraBrandInstructionScreen(
                    onBack = NavigateActionRouter(navController, 17)
                )
            }
            11 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToCanonScreen(mixpanel, null))
                }

                connectcamera.CameraInstructionScreens.CanonScreen(
                    onBack = NavigateActionRouter(navController, 18)
                )
            }
            12 -> {
                LaunchedEffect(Unit) {
                    runStep(NikonScreenNavigator(mixpanel, null))
                }

                connectcamera.CameraInstructionScreens.NikonScreen(
                    onBack = NavigateActionRouter(navController, 19)
                )
            }
            13 -> {
                LaunchedEffect(Unit) {
                    runStep(SonyScreenNavigation(mixpanel, null))
                }

                connectcamera.CameraInstructionScreens.SonyScreen(
                    onBack = NavigateActionRouter(navController, 20)
                )
            }
            14 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToPrintInstruction(mixpanel, null))
                }

                PrintInstructionScreen(
                    onBack = NavigateActionRouter(navController, 21)
                )
            }
            15 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToPresetWatermarkScreen(mixpanel, null))
                }

                PresetWatermarkScreen(
                    onBack = NavigateActionRouter(navController, 22)
                )
            }
            // Routes 16 and 17 render the same DeleteAccountScreen and differ only in the
            // analytics step and the integers passed to the callbacks.
            16 -> {
                LaunchedEffect(Unit) {
                    runStep(DeleteAccountPageTracker(mixpanel, null))
                }

                app.util2.ScreenComposables.DeleteAccountScreen(
                    onBack = NavigateActionRouter(navController, 23),
                    onDeleted = NavigateActionRouter(navController, 24)
                )
            }
            17 -> {
                LaunchedEffect(Unit) {
                    runStep(DeleteAccountScreenTracker(mixpanel, null))
                }

                app.util2.ScreenComposables.DeleteAccountScreen(
                    onBack = NavigateActionRouter(navController, 26),
                    onDeleted = NavigateActionRouter(navController, 27)
                )
            }
            18 -> {
                LaunchedEffect(Unit) {
                    runStep(DeviceStorageNavigation(mixpanel, null))
                }

                app.devicestorage.DeviceStorageScreen(
                    onA = NavigateActionRouter(navController, 29)
                )
            }
            19 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToSearchSessionScreen(mixpanel, null))
                }

                app.search.SharedComposables.searchSession(
                    onBack = NavigationActionHandler(navController, 1),
                    onNext = UriNavigationAction(navController, 10)
                )
            }
            20 -> {
                LaunchedEffect(Unit) {
                    runStep(DefaultPhotoSizesNavigation(mixpanel, null))
                }

                photos.DefaultPhotoScreens.defaultPhotoScreen(
                    onBack = NavigationActionHandler(navController, 15)
                )
            }
            21 -> {
                LaunchedEffect(Unit) {
                    runStep(NavigateToSubscriptionPlanScreen(mixpanel, null))
                }

                app.checklist.AlbumLimitBanner.SubscriptionPlan(
                    onA = NavigationActionHandler(navController, 20),
                    onB = NavigationActionHandler(navController, 21)
                )
            }
            22 -> {
                LaunchedEffect(Unit) {
                    runStep(HelpPageTracker(mixpanel, null))
                }

                app.settings.HelpLinkScreen(
                    onBack = NavigationActionHandler(navController, 22)
                )
            }
            else -> {
                // Reached for any routeIndex outside 0 to 22.
                LaunchedEffect(Unit) {
                    runStep(NavigateToLogin(mixpanel, null))
                }

                app.util2.LoginScreen(
                    onNavigateHome = NavigationActionHandler(navController, 16),
                    onNavigateRegister = NavigationActionHandler(navController, 17),
                    onNavigateForgotPassword = NavigationActionHandler(navController, 18),
                    onNavigateSetupProfile = NavigationActionHandler(navController, 19)
                )
            }
        }
    }

    /**
     * Lets an instance serve as the destination's content function; it forwards both arguments
     * unchanged to renderRoute.
     */
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
    ) {
        renderRoute(p1, p2)
    }


}
