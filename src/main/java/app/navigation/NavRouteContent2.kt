/*
 * Draws the body of one navigation destination, chosen by destinationIndex, each time the host
 * calls invoke with a back-stack entry and a composer. Every branch first hands a screen effect
 * built from mixpanel to ActionCardComponents.LaunchedScreenEffect, then draws one screen wired
 * with callback objects. Branches that carry an id read it from the entry's arguments, fetch a
 * Hilt view model through LocalViewModelStoreOwner and launch a coroutine on that model before
 * drawing. Each callback object holds navController or sharedViewModel plus an integer, and within
 * one class only that integer tells the instances apart.
 */
package app.navigation

import android.net.Uri
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.util2.composeValue
import kotlinx.coroutines.CoroutineScope
import app.analytics.MixpanelInstance
import app.branding.BasicInformationUpdateLambda
import app.branding.DefaultStatusUpdateLambda
import app.branding.PrivacyUpdateLambda
import app.branding.SessionNameUpdateLambda
import app.branding2.ProfileNameUpdater
import app.navigation2.NavigateAction
import app.util2.ActionCardComponents
import app.util4.AppHelpers
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.launch

// Content of one navigation destination; destinationIndex selects which one.
internal class NavRouteContent2(
    private val sharedViewModel: SharedViewModel,
    private val mixpanel: MixpanelInstance,
    private val navController: NavHostController,
    private val destinationIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the same four values with mixpanel and sharedViewModel in swapped order and only
     * forwards them to the primary constructor; the two types differ, so either order resolves.
     */
    constructor(
        mixpanel: MixpanelInstance,
        sharedViewModel: SharedViewModel,
        navController: NavHostController,
        destinationIndex: Int
    ) : this(sharedViewModel, mixpanel, navController, destinationIndex)

    /**
     * The entry supplies the arguments; composer goes to every composable call; composableScope
     * and i are never read. Every branch ends in return, so one call draws exactly one screen.
     */
    override fun invoke(
        composableScope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        // Indexes 0 to 13 have their own branch; 14 and any other value, negatives included, fall
        // to else. Each NavigateAction, NavHostRouteAction and RouteNavigatorHandler selector
        // appears only once in this class (for example NavigateAction 5 and 6 only in branch 0),
        // so check this list before reusing a number.
        when (destinationIndex) {
            0 -> {
                // The effect gets mixpanel and a null last argument, and the first argument is
                // Unit, a value that never changes between calls.
                ActionCardComponents.LaunchedScreenEffect(Unit, SignInScreenEffect(mixpanel, null), composer)
                // Argument order is positional and differs per screen: here sharedViewModel sits
                // between NavigateAction 5 and 6, with NavHostRouteAction 0 last.
                profile.ProfileScreens.UpdateSetupProfileScreen(
                    null, null, NavigateAction(
                        navController, 5
                    ), sharedViewModel, NavigateAction(
                        navController, 6
                    ), NavHostRouteAction(
                        sharedViewModel, 0
                    ), composer, 4096, 3
                )
                return
            }

            1 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, ActionCardScreenEffect(mixpanel, null), composer)
                // In this screen sharedViewModel comes before NavigateAction 9 and 10, not between
                // them as in branch 0; NavHostRouteAction 1 is last.
                composables.FormScreens.CreateBrandingScreen(
                    null, null,
                    sharedViewModel, NavigateAction(
                        navController, 9
                    ), NavigateAction(
                        navController, 10
                    ), NavHostRouteAction(
                        sharedViewModel, 1
                    ), composer, 512, 3
                )


                return
            }

            2 -> {
                // A null arguments bundle and a missing id key both give an empty string, which
                // the blank check below treats as having no id.
                val string =
                    it.arguments?.getString("id") ?: ""
                // If no ViewModelStoreOwner is present in the composition local, the lambda throws
                // IllegalStateException before any model is built.
                val viewModel =
                    composeValue(composer) { hiltViewModel<EditBrandingProfileViewModel>(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ) }
                Log.d("BrandingEditDetail", "Current ID: $string")
                // Blank ids, meaning the empty fallback and whitespace such as "  ", skip the name
                // load, but the screen still draws with the same view model. Only this branch
                // checks; the sessionId branches launch even with "".
                if (!string.isBlank()) {
                    // The coroutine runs on viewModelScope, so the view model's lifetime bounds
                    // it, not the composition's. Because the launch sits in invoke's body, a new
                    // one starts each time this branch runs.
                    viewModel.viewModelScope.launch(
                        ls.m0_2.c,
                        block = ProfileNameUpdater(viewModel, string, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                ActionCardComponents.LaunchedScreenEffect(Unit, EditBrandingProfileEffect(mixpanel, null), composer)
                // The screen gets the same model the id was loaded into, and
                // ParameterizedNavigationAction carries that id with selector 0, even when the id
                // is blank.
                composables.EditScreens.EditBrandingProfileScreen(
                    null,
                    viewModel,
                    sharedViewModel,
                    NavigateAction(
                        navController, 13
                    ),
                    ParameterizedNavigationAction(
                        navController,
                        string,
                        0
                    ),
                    NavHostRouteAction(
                        sharedViewModel, 2
                    ),
                    composer, 576, 1
                )

                return
            }

            3 -> {
                // Same layout as branch 0: sharedViewModel between NavigateAction 14 and 15, with
                // NavHostRouteAction 3 last.
                ActionCardComponents.LaunchedScreenEffect(Unit, BrandingProfileEffect(mixpanel, null), composer)
                logo.LogoScreens.ProfileLogoScreen(
                    null, null,
                    NavigateAction(
                        navController, 14
                    ),
                    sharedViewModel,
                    NavigateAction(
                        navController, 15
                    ),
                    NavHostRouteAction(
                        sharedViewModel, 3
                    ), composer, 4096, 3
                )


                return
            }


            4 -> {
                // sessionId falls back to "" when absent. With no blank check here, "" goes on to
                // the updater, the effect and every navigation object below.
                val string2 =
                    it.arguments?.getString("sessionId") ?: ""
                // The same Hilt lookup as branch 2, with the same IllegalStateException when no
                // owner is present.
                val viewModel2 =
                    composeValue(composer) { hiltViewModel<SessionSettingsViewModel>(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ) }
                // SessionNameUpdateLambda gets the model and the session id; like the other
                // launches it sits in the invoke body, not in an effect.
                viewModel2.viewModelScope.launch(
                    ls.m0_2.c,
                    block = SessionNameUpdateLambda(viewModel2, string2, null) as suspend CoroutineScope.() -> Unit
                )
                // Unlike branches 0 to 3, this effect also takes the session id, as do those of
                // branches 5 to 7.
                ActionCardComponents.LaunchedScreenEffect(Unit, SessionSettingsEffect(mixpanel, string2, null), composer)
                // The navigation actions and route navigators are built in pairs that share an
                // index (1, 2, 3) and the same session id. The RouteUriNavigator takes only an
                // index, not the id. Back returns to the page the hub was opened from (home or the
                // album): ParameterizedNavigationAction's kind 1 opens the album anew on top.
                sessionsettings.SessionSettingsScreen.Content(
                    null,
                    viewModel2,
                    NavigateAction(navController, 0),
                    ParameterizedNavRouteNavigator(
                        navController,
                        string2,
                        1
                    ),
                    ParameterizedNavigationAction(
                        navController,
                        string2,
                        2
                    ),
                    ParameterizedNavRouteNavigator(
                        navController,
                        string2,
                        2
                    ),
                    ParameterizedNavigationAction(
                        navController,
                        string2,
                        3
                    ),
                    sharedViewModel,
                    ParameterizedNavRouteNavigator(
                        navController,
                        string2,
                        3
                    ),
                    RouteUriNavigator(
                        navController,
                        3
                    ),
                    composer, 16777280, 1
                )
                return
            }

            5 -> {
                // Branches 5, 6 and 7 follow branch 4's order: read sessionId with an empty
                // fallback, get the model, launch its update, fire an effect carrying the id, then
                // draw.
                val string3 =
                    it.arguments?.getString("sessionId") ?: ""
                val viewModel3 =
                    composeValue(composer) { hiltViewModel<BasicInformationViewModel>(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ) }
                // BasicInformationUpdateLambda gets viewModel3 and the id, on the same dispatcher
                // argument ls.m0_2.c as the other launches.
                viewModel3.viewModelScope.launch(
                    ls.m0_2.c,
                    block = BasicInformationUpdateLambda(
                        viewModel3,
                        string3,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                ActionCardComponents.LaunchedScreenEffect(Unit, BasicInformationEffect(mixpanel, string3, null), composer)
                app.util2.ComposeHelpers.BasicInformationScreen(
                    null, null,
                    NavigateAction(
                        navController, 18
                    ),
                    sharedViewModel,
                    composer, 4096, 3
                )
                return
            }

            6 -> {
                val string4 =
                    it.arguments?.getString("sessionId") ?: ""
                val viewModel4 =
                    composeValue(composer) { hiltViewModel<DefaultStatusViewModel>(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ) }
                viewModel4.viewModelScope.launch(
                    ls.m0_2.c,
                    block = DefaultStatusUpdateLambda(viewModel4, string4, null) as suspend CoroutineScope.() -> Unit
                )
                ActionCardComponents.LaunchedScreenEffect(Unit, DefaultStatusEffect(mixpanel, string4, null), composer)
                // The dialog receives viewModel4, the same instance the launch above was started
                // on, along with NavigateAction 19.
                app.search.SharedComposables.statusDialog(
                    null,
                    viewModel4,
                    NavigateAction(
                        navController, 19
                    ),
                    sharedViewModel, composer, 4160, 1
                )
                return
            }

            7 -> {
                val string5 =
                    it.arguments?.getString("sessionId") ?: ""
                val viewModel5 =
                    composeValue(composer) { hiltViewModel<PrivacyViewModel>(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    ) }
                viewModel5.viewModelScope.launch(
                    ls.m0_2.c,
                    block = PrivacyUpdateLambda(viewModel5, string5, null) as suspend CoroutineScope.() -> Unit
                )
                ActionCardComponents.LaunchedScreenEffect(Unit, PrivacyEffect(mixpanel, string5, null), composer)
                // The screen receives viewModel5, the instance PrivacyUpdateLambda was launched
                // on, along with NavigateAction 20.
                app.checklist.AlbumLimitBanner.PrivacySettingsScreen(
                    null,
                    viewModel5,
                    NavigateAction(
                        navController, 20
                    ),
                    sharedViewModel, composer, 4160, 1
                )
                return
            }

            8 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, SetProfileEffect(mixpanel, null), composer)
                // A third order: sharedViewModel follows both NavigateAction callbacks, 21 and 22,
                // and NavHostRouteAction 4 comes last.
                register.RegisterScreens.SetupProfileScreen(
                    null, null,
                    NavigateAction(
                        navController, 21
                    ),
                    NavigateAction(
                        navController, 22
                    ), sharedViewModel, NavHostRouteAction(
                        sharedViewModel, 4
                    ), composer, 32768, 3
                )
                return
            }

            9 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, CameraPreviewEffect(mixpanel, null), composer)
                // Branches 9 and 10 use the NavHostRouteAction form that also takes navController
                // (selectors 5 and 6). Both share NavigateActionRouter selector 2, the only
                // selector used twice.
                CameraPreviewScreen(
                    null,
                    NavHostRouteAction(
                        sharedViewModel, 5, navController
                    ),
                    NavigateActionRouter(
                        navController, 2
                    ), composer, 0, 1
                )
                return
            }

            10 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, CropImageEffect(mixpanel, null), composer)
                // The uri argument has no empty fallback: if the bundle or the key is missing,
                // Uri.parse receives null.
                app.crop.CropImage.CropImageScreen(
                    Uri.parse(
                        it.arguments?.getString("uri")
                    ),
                    NavHostRouteAction(
                        sharedViewModel, 6, navController
                    ),
                    NavigateActionRouter(
                        navController, 2
                    ),
                    null,
                    composer, 8, 8
                )
                return
            }

            11 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, CreateSessionEffect(mixpanel, null), composer)
                // The creation screen gets RouteNavigatorHandler 0 and RouteUriNavigator 9. The
                // only other RouteUriNavigator is selector 3 in branch 4.
                createsession.CreateSessionScreens.CreateSessionScreen(
                    null, null,
                    sharedViewModel,
                    RouteNavigatorHandler(
                        navController,
                        0
                    ),
                    RouteUriNavigator(
                        navController,
                        9
                    ), composer, 512, 3
                )
                return
            }

            12 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, SettingsEffect(mixpanel, null), composer)
                // RouteNavigatorHandler selectors 2 through 8 go in order, with sharedViewModel
                // between 6 and 7. A new handler needs an unused selector and its place in this
                // positional list.
                settings.SettingsScreen.Content(
                    null, null,
                    RouteNavigatorHandler(
                        navController, 2
                    ),
                    RouteNavigatorHandler(
                        navController, 3
                    ),
                    RouteNavigatorHandler(
                        navController, 4
                    ),
                    RouteNavigatorHandler(
                        navController, 5
                    ),
                    RouteNavigatorHandler(
                        navController, 6
                    ),
                    sharedViewModel,
                    RouteNavigatorHandler(
                        navController, 7
                    ),
                    RouteNavigatorHandler(
                        navController, 8
                    ), composer, 16777216, 3
                )
                return
            }

            13 -> {
                ActionCardComponents.LaunchedScreenEffect(Unit, ProfileEffect(mixpanel, null), composer)
                // Selectors 9 through 14 continue on from branch 12's range, and sharedViewModel
                // comes last in this screen's arguments.
                connectcamera.ProfileScreen(
                    null, null,
                    RouteNavigatorHandler(
                        navController, 9
                    ),
                    RouteNavigatorHandler(
                        navController, 10
                    ),
                    RouteNavigatorHandler(
                        navController, 11
                    ),
                    RouteNavigatorHandler(
                        navController, 12
                    ),
                    RouteNavigatorHandler(
                        navController, 13
                    ),
                    RouteNavigatorHandler(
                        navController, 14
                    ),
                    sharedViewModel, composer, 134217728, 3
                )
                return
            }

            else -> {
                // Catch-all: index 14 and every unmatched index show the change-password screen,
                // wired to RouteNavigatorHandler 23.
                ActionCardComponents.LaunchedScreenEffect(Unit, ChangePasswordEffect(mixpanel, null), composer)
                app.util2.AppUtils.changePasswordScreen(
                    null, null,
                    RouteNavigatorHandler(
                        navController, 23
                    ),
                    sharedViewModel, composer, 4096, 3
                )
                return
            }
        }
    }
}
