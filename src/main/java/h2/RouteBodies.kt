package h2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.ComposableScreenHost
import app.navigation.ConnectCameraRouteLambda
import app.navigation.NavRouteContent
import app.navigation.NavRouteContent2
import app.navigation.SharedScreenContent
import app.navigation.sessionDetailRouteBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/*
 * The route bodies under the names the route graph (g2_2) gives them; each is the body of one or
 * more routes as navigation-compose's composable() takes it.
 */

/**
 * A route body as the graph wraps it (composableLambdaInstance): a function of the scope, the
 * entry, the composer and the change flags that composes [content]. The wrapper takes a plain
 * function here; a composable lambda, whose compiled class does not pass Kotlin's cast to a
 * function of four arguments, is reached through its own invoke.
 */
internal class RouteBody(private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, entry, composer, changed)
    }
}

/** A body of NavRouteContent: route [index] (0 to 22; 23, login, is its last branch). */
internal fun NavigationContent(navigator: MixpanelAPI, navController: NavHostController, index: Int): RouteBody {
    val body = NavRouteContent(navigator, navController, index)
    return RouteBody { entry -> body(this, entry) }
}

/** The routes whose bodies share the shared view model (NavRouteContent2). */
internal typealias SharedViewModelContent = NavRouteContent2

/** The bodies that read the main view model: a gallery photo (0), a camera photo (1), the camera service (2). */
internal fun MainViewModelContent(mainViewModel: MainViewModel, navigator: MixpanelAPI, navController: NavHostController, kind: Int): RouteBody {
    val body = ComposableScreenHost(mainViewModel, navigator, navController, kind)
    return RouteBody { entry -> body.renderScreen(this, entry) }
}

/** The home route's body: the home page while the user is signed in. */
internal fun HomeContent(
    sharedViewModel: SharedViewModel, mainViewModel: MainViewModel, authState: State<*>, navigator: MixpanelAPI,
    navController: NavHostController, context: Context, hasPendingWork: MutableState<Boolean>, membership: State<*>,
): RouteBody {
    val body = SharedScreenContent(sharedViewModel, mainViewModel, authState, navigator, navController, context, hasPendingWork, membership)
    return RouteBody { entry -> body(this, entry) }
}

/** The session detail's body. */
internal fun SessionDetailContent(sharedViewModel: SharedViewModel, mainViewModel: MainViewModel, app: App, navigator: MixpanelAPI, navController: NavHostController) =
    RouteBody(sessionDetailRouteBuilder(sharedViewModel, mainViewModel, app, navigator, navController))

/** The connect-camera route's body. */
internal typealias ConnectCameraContent = ConnectCameraRouteLambda
