package content

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import com.mixpanel.android.mpmetrics.MixpanelAPI
import h2.NavigationContent

/** Builds the route graph's NavRouteContent bodies. */
internal object RouteContents {
    /** The body of route [index] of NavRouteContent, as a composable lambda under [key]. */
    fun create(navigator: MixpanelAPI, navController: NavHostController, index: Int, key: Int): ComposableLambda =
        p2.p_2.c(key, NavigationContent(navigator, navController, index))
}
