package com.torneto.quickfire

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.billing.NetworkStatusManager
import app.navigation.AppComponent
import app.navigation.Authorized
import app.navigation.PendingState
import app.sync2.DataLayerTest
import app.sync2.SignOutLambda
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Job 3 (the view model's side of the auth gate): the main view model the app's component
     * builds (ScreenViewModelProvider id 25) holds the signed-in user as Authorized, and once the
     * user signs out (Firebase sign-out and the local tables cleared) its auth state is Pending,
     * which the root composable's auth effect turns into the login screen.
     */
    @Test
    fun authStateFollowsSignInAndSignOut() {
        val users = component.provideUserRepository()
        val email = signUp(users)
        val store = ViewModelStore()
        val viewModel = ViewModelProvider.create(store, viewModelFactory {
            initializer {
                MainViewModel(
                    component.provideUserRepository(),
                    component.provideAppRepository(),
                    AppComponent.provideMediaRepository(component),
                    component.provideEventRepository(),
                    component.networkStatusProvider.get() as NetworkStatusManager,
                    AppComponent.provideMembershipRepository(component),
                    AppComponent.provideEventManager(component),
                )
            }
        })[MainViewModel::class]
        try {
            val authorized = await { viewModel.authState { it is Authorized } } as Authorized
            assertEquals(email to FirebaseAuth.getInstance().currentUser!!.uid, authorized.currentUser.email to authorized.currentUser.firebaseUID)

            await { os.k_2(SignOutLambda(users)).first() }
            await { viewModel.authState { it === PendingState.INSTANCE } }
        } finally {
            store.clear()
        }
    }

    /** Waits for the auth state of the view model's account state to be one [accepted] takes. */
    private suspend fun MainViewModel.authState(accepted: (Any?) -> Boolean): Any? =
        (accountState.first { accepted((it as Pair<*, *>).first) } as Pair<*, *>).first
}
