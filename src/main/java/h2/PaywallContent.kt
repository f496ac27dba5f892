package h2

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.torneto.quickfire.ui.screen.paywall.PaywallScreen
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel

/**
 * The body of the paywall route (both registrations, [kind] 0 and 1): the paywall with its view
 * model, closed by going back on [navController].
 */
class PaywallContent(private val navController: NavController, @Suppress("unused") private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        CONTENT.invokeWithArguments(this, composer, changed)
    }

    @Composable
    fun Content() {
        val viewModel: PaywallViewModel = hiltViewModel()
        PaywallScreen(viewModel, onDismiss = { navController.popBackStack() })
    }

    private companion object {
        /** [Content] as compiled: it takes the composer and the change flags. */
        val CONTENT = Compiled.findVirtual(PaywallContent::class.java, "Content", Void.TYPE, Composer::class.java, Int::class.javaPrimitiveType)
    }
}
