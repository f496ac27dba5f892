package app.sync2

import app.camera.connect.Flows
import app.constants.User
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest : DataLayerTest() {

    /**
     * Jobs 10 and 14: the email sign-up creates the Firebase account, registers it with the API
     * (POST auth/signup) and loads the current user (GET user) into the local database, where the
     * repository reads it back.
     */
    @Test
    fun signUpStoresTheNewUserLocally() {
        val repository = userRepository()
        val email = signUp(repository)

        val user = await { repository.mapFlow().first() } as User
        assertEquals(email, user.email)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, user.firebaseUID)
    }

    /**
     * Job 7: the email login, as the login screen chains it: Firebase signs the account in, then
     * the current user is loaded (GET user) into the emptied local database.
     */
    @Test
    fun emailLoginLoadsTheAccountLocally() {
        val email = signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        startSignedOutWithAnEmptyDatabase()
        val repository = userRepository()

        val signedIn = d9.q_2.g(SignInFlow(email, PASSWORD))
        await { Flows.chain(ObserveUserFlow(repository, null), signedIn).first() }

        val user = await { repository.mapFlow().first() } as User
        assertEquals(email to uid, user.email to user.firebaseUID)
    }
}
