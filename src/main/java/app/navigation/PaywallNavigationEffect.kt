/*
 * Suspending effect that asks the main view model where plan management should lead, then acts on
 * the answer. The marker value keeps the user inside the app by navigating the NavHostController
 * to the paywall route; any other string is parsed as a URI and handed to the system with an
 * ACTION_VIEW intent.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class PaywallNavigationEffect(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val link = this.viewModel.getManagePlanDestination()
        // The plan marker opens the in-app paywall, anything else is opened as a URI.
        if (link == "android-plan") {
            this.navController.navigate("paywall")
        } else {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(link)
            // When no installed activity can handle the URI, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            ContextCompat.startActivity(this.context, intent, null)
        }
    }
}
