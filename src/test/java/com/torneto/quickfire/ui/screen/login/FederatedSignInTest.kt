package com.torneto.quickfire.ui.screen.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.constants.User
import app.login.LoginEffect
import app.login.LoginRetryIntent
import app.navigation.AppComponent
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ActivityTest
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The Google and Apple sign-ins from MainActivity's login and sign-up screens: each button starts
 * FirebaseUI's sign-in, whose answer (the provider's user, given as the sign-in activity's result)
 * signs that user in to Firebase; the screen's sign-in steps then check the account with the API.
 */
@RunWith(RobolectricTestRunner::class)
class FederatedSignInTest : ActivityTest() {
    private val component = app.generatedComponent() as AppComponent

    /** Taps [button] and answers FirebaseUI's sign-in, which it starts, with [provider]'s user [email]. */
    private fun signInWith(button: String, provider: String, email: String) {
        waitFor(button) { shows(button) }
        click(button)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, IdpResponse(provider, email).toIntent())
    }

    private fun newEmail() = "photographer-${UUID.randomUUID()}@example.com"

    /**
     * From the login screen's Create account, signs up through [button] with [provider]'s new user:
     * the screen says the account is made and opens the profile set-up.
     */
    private fun signUpWith(button: String, provider: String) {
        started {
            val routes = routeController()
            waitFor("the login screen") { shows("Create account") }
            click("Create account")
            waitFor("the sign-up screen") { routes.currentDestination?.route == "register" }
            signInWith(button, provider, newEmail())
            waitFor("the account made") { shows("Account created") }
            waitFor("the profile set-up") { routes.currentDestination?.route == "setup_profile" }
        }
    }

    /**
     * On the login screen, a Google sign-in of a new user registers it with the API
     * (auth/signup) and opens the profile set-up; the same user's next Google sign-in opens home.
     */
    @Test
    fun googleSignInRegistersANewUserThenOpensHome() {
        val email = newEmail()
        started {
            val routes = routeController()
            signInWith("Continue with Google", "google.com", email)
            waitFor("the profile set-up") { routes.currentDestination?.route == "setup_profile" }
        }
        startSignedOutWithAnEmptyDatabase()
        started {
            val routes = routeController()
            signInWith("Continue with Google", "google.com", email)
            waitFor("home") { routes.currentDestination?.route == "home" && shows("Albums") }
        }
    }

    /**
     * On the login screen, an Apple sign-in (FirebaseUI's Apple provider) of a new user
     * checks the account with the API (user/check), registers it, stores the user and opens the
     * profile set-up.
     */
    @Test
    fun appleSignInOfANewUserOpensProfileSetUp() {
        val email = newEmail()
        started {
            val routes = routeController()
            signInWith("Continue with Apple", "apple.com", email)
            waitFor("the profile set-up") { routes.currentDestination?.route == "setup_profile" }
        }
        val user = await { component.provideUserRepository().mapFlow().first { it != null } } as User
        assertEquals(email to FirebaseAuth.getInstance().currentUser!!.uid, user.email to user.firebaseUID)
    }

    /** Without a signed-in user the FirebaseUI completion has nothing to sync: Initial. */
    @Test
    fun appleSignInCompletionWithoutAUserIsInitial() {
        val viewModel = LoginViewModel(component.provideUserRepository(), mixpanel())
        viewModel.onEvent(LoginRetryIntent.Retry)

        assertSame(LoginEffect.Initial, await { viewModel.effect.first() })
        viewModel.viewModelScope.cancel()
    }

    /**
     * On the sign-up screen, a Google sign-up of a new user registers it with the API
     * (auth/signup), says the account is made and opens the profile set-up.
     */
    @Test
    fun googleSignUpRegistersTheNewAccount() {
        signUpWith("Continue with Google", "google.com")
        val check = await { component.provideUserRepository().userApi.fetchUserExist(FirebaseAuth.getInstance().currentUser!!.uid) } as Response<*>
        assertTrue((check.data as UserExistenceResponse).exist)
    }

    /**
     * On the sign-up screen, an Apple sign-up of a new user registers it with the API, says the
     * account is made and opens the profile set-up, as the Google sign-up does.
     */
    @Test
    fun appleSignUpRegistersTheNewAccount() {
        signUpWith("Continue with Apple", "apple.com")
    }
}
