/*
 * Renders the connect-camera destination for one navigation entry. It takes the current ViewModel
 * store owner, builds a ConnectCameraViewModel from it, and starts a screen-tracking effect with
 * the analytics instance. It then draws the connect-camera screen. The main and shared view models
 * come in through the constructor, and every navigation callback handed to the screen is bound to
 * the same navigation controller.
 */
package app.navigation

import app.analytics.MixpanelInstance
import app.camera.connect.AppUtils
import app.compose.ComposableScope
import app.format.StringFormatter
import app.lifecycle.ViewModelOwnerProvider
import app.nav.NavigationController
import app.nav.NavigationEntry
import app.navigation2.NavigateAction
import app.ui.navigation.UiComposer
import app.util2.ActionCardComponents
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.ui.navigation.*

internal class ConnectCameraRouteLambda(
    private val mainViewModel: MainViewModel,
    private val sharedViewModel: SharedViewModel,
    private val navigationEvents: MixpanelInstance,
    private val navController: NavigationController
) : Function4<ComposableScope, NavigationEntry, UiComposer, Int, Unit> {
    override fun invoke(p1: ComposableScope, p2: NavigationEntry, composer: UiComposer, p4: Int) {
        val composerImpl = composer
        // Opens a composer group that is closed right after the view model lookup, so the lookup
        // sits in its own group.
        composerImpl.startGroup(-550968255)
        // Without a store owner in composition there is nowhere to keep the view model, so the
        // render fails fast with IllegalStateException.
        val owner = ViewModelOwnerProvider.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = StringFormatter.createViewModel(
            owner, composerImpl, 564614654,
            ConnectCameraViewModel::class.java, owner, composerImpl, false, false
        ) as ConnectCameraViewModel
        // Must pair with the group opened above; the screen call below runs outside it.
        composerImpl.endReplaceableGroup()
        // Keyed on Unit, a constant, so the tracking effect's key never changes between
        // recompositions.
        ActionCardComponents.keyedEffect(Unit, ConnectCameraScreenTracker(navigationEvents, null), composerImpl)
        // The screen gets the three view models plus five navigation callbacks, each wrapping
        // navController with its own integer code.
        AppUtils.ConnectCameraScreen(
            null,
            mainViewModel,
            sharedViewModel,
            viewModel,
            NavigateAction(navController, 28),
            NavigateAction(navController, 29),
            UriNavigationAction(navController, 5),
            NavigateActionRouter(navController, 0),
            NavigateActionRouter(navController, 1),
            composerImpl,
            4672,
            1
        )
    }
}
