package com.torneto.quickfire.ui.screen.login

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.constants.User
import app.login.GoogleLoginIntent
import app.login.LoginEffect
import app.login.LoginRetryIntent
import app.login.ShowError
import app.navigation.AppComponent
import app.signup.LoginEvent
import app.sync2.RegisterUserEmitter
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * The Google and Apple branches of the login view model (built as ScreenViewModelProvider builds
 * it): the Firebase stand-in has no identity provider, so a Google credential is refused, and the
 * FirebaseUI completions run for an account that is already signed in.
 */
@RunWith(RobolectricTestRunner::class)
class FederatedSignInTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val viewModel = LoginViewModel(component.provideUserRepository(), mixpanel())
    private val signup = SignupViewModel(component.provideUserRepository(), mixpanel())

    @After
    fun clearViewModel() {
        viewModel.viewModelScope.cancel()
        signup.viewModelScope.cancel()
    }

    /** Job 8: a Google credential goes to Firebase, which refuses it here; the screen is told why and loading ends. */
    @Test
    fun refusedGoogleCredentialShowsTheError() {
        viewModel.onEvent(GoogleLoginIntent(GoogleAuthCredential("id-token", null)))

        val effect = await { viewModel.effect.first() }
        assertEquals(
            "Sign-in with google.com is not available: this build has no identity provider.",
            (effect as ShowError).message,
        )
        assertEquals(false, viewModel.loading.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /**
     * Job 9: once the FirebaseUI Apple sign-in has signed the user in (Retry), the account is
     * checked with the API (GET user/check), the user synced and stored, and the sign-in ends.
     */
    @Test
    fun appleSignInCompletionSyncsTheSignedInUser() {
        val email = signUp()
        startSignedOutWithAnEmptyDatabase()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, PASSWORD)

        viewModel.onEvent(LoginRetryIntent.Retry)

        assertSame(LoginEffect.Success, await { viewModel.effect.first() })
        val user = await { viewModel.repository.mapFlow().first { it != null } } as User
        assertEquals(email, user.email)
        assertEquals(false, viewModel.loading.value)
    }

    /** Without a signed-in user the FirebaseUI completion has nothing to sync: Initial. */
    @Test
    fun appleSignInCompletionWithoutAUserIsInitial() {
        viewModel.onEvent(LoginRetryIntent.Retry)

        assertSame(LoginEffect.Initial, await { viewModel.effect.first() })
    }

    /**
     * Job 11: once the FirebaseUI Google sign-in on the sign-up screen has signed a new account in
     * (googleLogin), the account is registered with the API (auth/signup), then the user is synced
     * and stored, and loading ends.
     */
    @Test
    fun googleSignUpRegistersTheNewAccount() {
        val email = "photographer-${UUID.randomUUID()}@example.com"
        await { d9.q_2.g(RegisterUserEmitter(email, PASSWORD)).first() }

        signup.onEvent(LoginEvent.googleLogin)

        val user = await { component.provideUserRepository().mapFlow().first { it != null } } as User
        assertEquals(email, user.email)
        await { signup._isLoading.first { !it } }
    }
}
