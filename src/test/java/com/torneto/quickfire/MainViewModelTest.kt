package com.torneto.quickfire

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.navigation.AuthStateEffect
import app.navigation.Authorized
import app.navigation.PendingState
import app.sync2.DataLayerTest
import app.sync2.SignOutLambda
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest : DataLayerTest() {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent

    /**
     * The auth gate. With the main view model the app's component builds
     * (ScreenViewModelProvider id 25), a signed-in user's auth state is Authorized, and the auth
     * effect then starts listening for the user's printers (a desktop print client of the user is
     * listed) and identifies the user to Mixpanel; once the user signs out (Firebase sign-out, local
     * tables cleared) the state is Pending, and the effect stops the printer socket and opens login;
     * a later sign-in is Authorized again.
     */
    @Test
    fun authGateFollowsSignInAndSignOut() {
        val users = component.provideUserRepository()
        signUp(users)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, OFFICE_PRINTER)
        val navController = loginAndHome()
        val store = ViewModelStore()
        val viewModel = ViewModelProvider.create(store, viewModelFactory {
            initializer {
                mainViewModel(component)
            }
        })[MainViewModel::class]
        try {
            val authorized = await { viewModel.authState { it is Authorized } }
            runAuthEffect(authorized, viewModel, navController)
            val printers = await { viewModel.printerClient.printerList.first { it.isNotEmpty() } }
            assertEquals(listOf("Office"), printers.map { it.name })
            assertEquals(uid, mixpanel().distinctId)

            await { os.k_2(SignOutLambda(users)).first() }
            runAuthEffect(await { viewModel.authState { it === PendingState.INSTANCE } }, viewModel, navController)
            assertNull(viewModel.printerClient.client)
            assertEquals("login", navController.currentDestination?.route)

            // The gate stays live: signing in again authorizes the same view model.
            signUp(users)
            await { viewModel.authState { it is Authorized } }
        } finally {
            store.clear()
            viewModel.printerClient.stopListenPrinter()
            printer.disconnect()
        }
    }

    /** Runs the root composable's auth effect once for [state], as its LaunchedEffect does. */
    @Suppress("UNCHECKED_CAST")
    private fun runAuthEffect(state: Any?, viewModel: MainViewModel, navController: NavHostController) {
        val effect = AuthStateEffect(mutableStateOf(state), viewModel, mixpanel(), navController, null)
        // On the main thread, where the composition runs its effects.
        runBlocking { (effect as suspend (CoroutineScope) -> Any?)(this) }
    }

    /** A nav controller on a graph of home (the start) and login, as the app's NavHost holds them. */
    private fun loginAndHome(): NavHostController {
        val navController = NavHostController(app)
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        val graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("login") {}
        }
        navController.graph = graph
        return navController
    }

    /** Waits for the auth state of the view model's account state to be one [accepted] takes. */
    private suspend fun MainViewModel.authState(accepted: (Any?) -> Boolean): Any? =
        (accountState.first { accepted((it as Pair<*, *>).first) } as Pair<*, *>).first
}
