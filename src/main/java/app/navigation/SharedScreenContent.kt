/*
 * Composable content for a NavHost destination, gated on the observed state being Authorized. In
 * that state it launches a runStep with NavigateToMainPage built from the analytics instance,
 * registers a disposable effect tied to the main view model, and renders MainScreen with
 * navigation callbacks bound to the shared NavHostController. It also keeps a
 * CameraWorkerScheduler step in step with two state values. In any other state it emits nothing,
 * so the effects it started leave composition and are cancelled or disposed.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.MixpanelInstance
import app.util2.DisposableActionEffect
import app.util2.MainScreen
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

internal class SharedScreenContent(
    val sharedViewModel: SharedViewModel,
    val mainViewModel: MainViewModel,
    val stateFlow: State<*>,
    val scope: MixpanelInstance,
    val navController: NavHostController,
    val context: Context,
    val cameraWorkerState: MutableState<Boolean>,
    val stateHolder: State<*>,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Reading stateFlow.value during composition subscribes to it, so a change of state
        // recomposes this block and adds or removes everything below.
        if (this.stateFlow.value is Authorized) {
            // Keyed on Unit, so it runs once each time this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { runStep(NavigateToMainPage(scope, null)) }
            // Kind 1 is passed through unchanged. The effect is disposed when the branch leaves
            // composition, for example when the state stops being Authorized.
            DisposableActionEffect(Unit, ViewModelDisposableEffect(this.mainViewModel, 1))
            MainScreen(
                null,
                null,
                this.sharedViewModel,
                this.mainViewModel,
                UriNavigationAction(this.navController, 7),
                UriNavigationAction(this.navController, 8),
                NavigateActionRouter(this.navController, 12),
                NavigateActionRouter(this.navController, 13),
                NavigateActionRouter(this.navController, 14),
                NavigateActionRouter(this.navController, 15),
                NavigateActionRouter(this.navController, 16),
                NavigateActionRouter(this.navController, 11),
            )
            // Keyed on both state values, so a change to either cancels the running step and
            // starts a new one with the current values.
            LaunchedEffect(cameraWorkerState.value, stateHolder.value) { runStep(CameraWorkerScheduler(context, cameraWorkerState, stateHolder, null)) }
        }
    }
}
