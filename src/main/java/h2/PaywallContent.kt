package h2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.torneto.quickfire.ui.screen.paywall.PaywallScreen
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel

/**
 * The body of the paywall route (both registrations, [kind] 0 and 1): the paywall with its view
 * model, closed by going back on [navController].
 */
@Suppress("UNUSED_PARAMETER")
fun PaywallContent(navController: NavController, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: PaywallViewModel = viewModel()
    PaywallScreen(viewModel, onDismiss = { navController.popBackStack() })
}
