package app.sync2

import androidx.lifecycle.viewModelScope
import app.constants.User
import app.login.ErrorState
import app.login.LoginIntent
import app.signup.RegisterEvent
import app.signup.ResetSignup
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest : DataLayerTest() {

    /**
     * Jobs 10 and 14: the sign-up screen's register action creates the Firebase account, registers
     * it with the API (POST auth/signup) and loads the current user (GET user) into the local
     * database; meanwhile the screen's state is the loading one.
     */
    @Test
    fun signUpStoresTheNewUserLocally() {
        val repository = userRepository()
        val viewModel = SignupViewModel(repository, mixpanel())
        val email = "photographer-${UUID.randomUUID()}@example.com"

        viewModel.onEvent(RegisterEvent(email, PASSWORD))

        assertSame(ResetSignup.instance, await { viewModel.uiState.first { it === ResetSignup.instance } })
        val user = await { repository.mapFlow().first { it != null } } as User
        assertEquals(email, user.email)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, user.firebaseUID)
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 7: the login screen's email login signs the account in with Firebase, then loads the
     * current user (GET user) into the emptied local database; the screen's state is the signing-in
     * one once the user is synced.
     */
    @Test
    fun emailLoginLoadsTheAccountLocally() {
        val email = signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        startSignedOutWithAnEmptyDatabase()
        val repository = userRepository()
        val viewModel = LoginViewModel(repository, mixpanel())

        viewModel.onEvent(LoginIntent(email, PASSWORD))

        val user = await { repository.mapFlow().first { it != null } } as User
        assertEquals(email to uid, user.email to user.firebaseUID)
        // Read once signed in: the current user's sync fails while no one is signed in.
        assertSame(ErrorState.INSTANCE, await { viewModel.uiState.first { it === ErrorState.INSTANCE } })
        viewModel.viewModelScope.cancel()
    }
}
