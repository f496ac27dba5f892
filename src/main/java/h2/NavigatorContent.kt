package h2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.CurrentPlanScreenTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.torneto.quickfire.ui.screen.paywall.PaywallScreen
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of the routes that track their page on [navigator]: [kind] 0 is the current plan
 * (settings/subscription_plans/plan), the paywall's screen, closed by going back. Kinds 1 to 6
 * are the tutorials, which are not part of the plans.
 */
@Suppress("UNCHECKED_CAST")
fun NavigatorContent(navigator: MixpanelAPI, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (kind) {
        0 -> {
            LaunchedEffect(Unit, CurrentPlanScreenTracker(navigator, null) as suspend CoroutineScope.() -> Unit)
            val viewModel: PaywallViewModel = viewModel()
            val back = LocalOnBackPressedDispatcherOwner.current
            PaywallScreen(viewModel, onDismiss = { back?.onBackPressedDispatcher?.onBackPressed() })
        }
    }
}
