package h2

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.CreateLiveTutorialNavigation
import app.navigation.CurrentPlanScreenTracker
import app.navigation.GetStartedTutorialNavigation
import app.navigation.NavigateToCameraTutorial
import app.navigation.NavigateToPrintTutorial
import app.navigation.NavigateToUploadTutorial
import app.navigation.ShareTutorialNavigator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.paywall.PaywallScreen
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the current-plan route ([kind] 0) and of the six tutorial routes (1 get started, 2
 * connect camera, 3 upload, 4 share, 5 create live, 6 print): records the page view, then shows the
 * current plan (the paywall's screen) or the tutorial page's title.
 */
class NavigatorContent(private val navigator: MixpanelAPI, private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        CONTENT.invokeWithArguments(this, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        val tracker = when (kind) {
            0 -> CurrentPlanScreenTracker(navigator, null)
            1 -> GetStartedTutorialNavigation(navigator, null)
            2 -> NavigateToCameraTutorial(navigator, null)
            3 -> NavigateToUploadTutorial(navigator, null)
            4 -> ShareTutorialNavigator(navigator, null)
            5 -> CreateLiveTutorialNavigation(navigator, null)
            else -> NavigateToPrintTutorial(navigator, null)
        }
        LaunchedEffect(Unit, block = tracker as suspend CoroutineScope.() -> Unit)
        if (kind == 0) {
            // The current plan is the paywall's screen, closed by going back.
            val viewModel: PaywallViewModel = hiltViewModel()
            val back = LocalOnBackPressedDispatcherOwner.current
            PaywallScreen(viewModel, onDismiss = { back?.onBackPressedDispatcher?.onBackPressed() })
        } else {
            Column {
                Text(stringResource(R.string.tutorial))
                Text(stringResource(TITLES[(kind - 1).coerceIn(0, TITLES.size - 1)]))
            }
        }
    }

    private companion object {
        /**
         * The tutorial pages' titles ([kind] 1 to 6). The first commit holds no content for these
         * pages: each shows its title alone.
         */
        val TITLES = listOf(
            R.string.tutorial_get_started, R.string.tutorial_connect_camera, R.string.tutorial_upload,
            R.string.tutorial_share, R.string.tutorial_create_live, R.string.tutorial_print,
        )

        /** [Content] as compiled: it takes the composer and the change flags. */
        val CONTENT = Compiled.findVirtual(NavigatorContent::class.java, "Content", Void.TYPE, Composer::class.java, Int::class.javaPrimitiveType)
    }
}
