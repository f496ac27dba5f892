package com.torneto.quickfire.ui.screen.login

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.constants.User
import app.navigation.AppComponent
import app.providers.MixpanelLocals
import app.sync2.DataLayerTest
import app.util2.LoginScreen
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signup.SignupScreens
import java.util.UUID

/**
 * The sign-in and sign-up screens, each on its real view model
 * (built from the app's component as ScreenViewModelProvider builds it), against the API server's
 * stand-in; each navigation callback records its route.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest : DataLayerTest() {
    @get:Rule
    val compose = mainThreadComposeRule()

    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val viewModels = mutableListOf<ViewModel>()
    private val routes = mutableListOf<String>()

    @After
    fun clearViewModels() = viewModels.forEach { it.viewModelScope.cancel() }

    private fun <T : ViewModel> T.kept() = also { viewModels += it }

    /**
     * Lets the screen and the work it started run until [done] holds: the main looper, real time,
     * and the screen's own clock (a snackbar's time on screen).
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT
        while (!done() && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(200)
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue("condition met in time", done())
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun showLogin(viewModel: LoginViewModel) = compose.setContent {
        CompositionLocalProvider(MixpanelLocals.localMixpanel provides mixpanel()) {
            LoginScreen(
                model = viewModel,
                onNavigateHome = { routes += "home" },
                onNavigateRegister = { routes += "register" },
                onNavigateForgotPassword = { routes += "forgot_password" },
                onNavigateSetupProfile = { routes += "setup_profile" },
            )
        }
    }

    private fun showSignup(viewModel: SignupViewModel) = compose.setContent {
        SignupScreens.SignupScreen(
            viewModel = viewModel,
            onNavigateSetupProfile = { routes += "setup_profile" },
            onNavigateLogin = { routes += "login" },
            onNavigateHome = { routes += "home" },
        )
    }

    private fun loginViewModel() = LoginViewModel(component.provideUserRepository(), mixpanel()).kept()

    private fun signupViewModel() = SignupViewModel(component.provideUserRepository(), mixpanel()).kept()

    private fun typeAndTap(email: String, password: String, button: String) {
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText(button).performClick()
    }

    /**
     * On the login screen, the email login signs the account in with Firebase, loads the
     * current user (GET user) into the emptied local database, and ends in LoginEffect.Success,
     * which opens home; loading is off again.
     */
    @Test
    fun emailLoginOpensHomeWithTheUserStored() {
        val email = signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        startSignedOutWithAnEmptyDatabase()
        val viewModel = loginViewModel()
        showLogin(viewModel)

        typeAndTap(email, PASSWORD, "Log in")

        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("home"), routes)
        val user = await { viewModel.repository.mapFlow().first { it != null } } as User
        assertEquals(email to uid, user.email to user.firebaseUID)
        assertEquals(false, viewModel.loading.value)
    }

    /** A wrong password: the sign-in's error is shown, loading ends, and the screen stays. */
    @Test
    fun wrongPasswordShowsTheSignInError() {
        val email = signUp()
        startSignedOutWithAnEmptyDatabase()
        val viewModel = loginViewModel()
        showLogin(viewModel)

        typeAndTap(email, "not-$PASSWORD", "Log in")

        waitForText("The supplied auth credential is incorrect, malformed or has expired.")
        assertEquals(false, viewModel.loading.value)
        assertEquals(emptyList<String>(), routes)
    }

    /**
     * On the sign-up screen the account is created with Firebase, registered with
     * the API (POST auth/signup) and the current user (GET user) stored; the screen says so and
     * opens the profile set-up.
     */
    @Test
    fun signUpStoresTheUserAndOpensProfileSetUp() {
        val viewModel = signupViewModel()
        showSignup(viewModel)
        val email = "photographer-${UUID.randomUUID()}@example.com"

        typeAndTap(email, PASSWORD, "Create account")

        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("setup_profile"), routes)
        val user = await { viewModel.userRepository.mapFlow().first { it != null } } as User
        assertEquals(email to FirebaseAuth.getInstance().currentUser!!.uid, user.email to user.firebaseUID)
    }

    /** An empty email on sign-up: the sign-up's own check refuses it, and its message is shown. */
    @Test
    fun signUpWithAnEmptyEmailShowsTheCheck() {
        showSignup(signupViewModel())

        typeAndTap("", PASSWORD, "Create account")

        waitForText("Given String is empty or null")
        assertEquals(emptyList<String>(), routes)
    }
}
