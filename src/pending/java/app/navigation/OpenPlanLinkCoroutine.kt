/*
 * Suspends while the view model loads a plan link, then either navigates to the paywall route or
 * opens the link through an ACTION_VIEW intent.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.nav.NavController
import app.nav.NavHelpers
import com.torneto.quickfire.MainViewModel

suspend fun openPlanLink(mainViewModel: MainViewModel, navController: NavController, context: Context) {
    val planLink = mainViewModel.loadPlanLink()
    // Only the exact value "android-plan" stays in the app's navigation graph.
    if (planLink == "android-plan") {
        NavHelpers.navigate(navController, "paywall")
    } else {
        // Any other value is parsed as a URI and started from the given context.
        val urlIntent = Intent("android.intent.action.VIEW")
        urlIntent.setData(Uri.parse(planLink))
        ContextCompat.startActivity(context, urlIntent, null)
    }
}
