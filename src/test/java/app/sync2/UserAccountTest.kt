package app.sync2

import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ActivityTest
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAccountTest : ActivityTest() {

    /** Logs in on the login screen. */
    private fun logIn(email: String, password: String) {
        waitFor("the login screen") { shows("Log in") }
        type("Email", email)
        type("Password", password)
        click("Log in")
    }

    /**
     * On the change-password screen (from Profile) a wrong current password is refused with
     * Firebase's message; the right one changes the password (the Firebase account's, then PUT
     * user/password) and the screen says so. The new password then logs in.
     */
    @Test
    fun changedPasswordLogsIn() {
        val email = signUp()
        started {
            openProfile()
            waitFor("the profile screen") { shows("Change password") }
            click("Change password")
            waitFor("the change-password screen") { shows("Current password") }
            type("Current password", "not-$PASSWORD")
            type("New password", "new-password-1")
            type("Confirm password", "new-password-1")
            click("Save")
            waitFor("the wrong password refused") { shows(INVALID_CREDENTIAL) }
            type("Current password", PASSWORD)
            click("Save")
            waitFor("the password changed") { shows("Password changed") }
        }
        startSignedOutWithAnEmptyDatabase()
        started {
            val routes = routeController()
            logIn(email, "new-password-1")
            waitFor("home") { routes.currentDestination?.route == "home" }
        }
    }

    /**
     * Confirming Delete account (from Settings) deletes the account (DELETE user),
     * which the API then no longer knows by its Firebase uid, and the Firebase account; the app signs
     * out to the login screen, where logging in with the account gives the sign-in error.
     */
    @Test
    fun deletedAccountNoLongerLogsIn() {
        val email = signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        started {
            waitFor("home") { shows("Settings") }
            click("Settings")
            waitFor("the settings screen") { shows("Delete account") }
            click("Delete account")
            waitFor("the delete dialog") { find("Delete") != null }
            click("Delete")
            waitFor("the account signed out") { FirebaseAuth.getInstance().currentUser == null }
            settle()
            logIn(email, PASSWORD)
            waitFor("the sign-in error") { shows(INVALID_CREDENTIAL) }
        }
        val check = await { userRepository().userApi.fetchUserExist(uid) } as Response<*>
        assertFalse((check.data as UserExistenceResponse).exist)
    }

    /**
     * On the forgot-password screen (from login) the reset email is sent to an account's
     * email, and the screen says so; for an address with no account it says only that sending
     * failed, and each new send shows only its own outcome.
     */
    @Test
    fun passwordResetIsSentOnlyForAKnownEmail() {
        val email = signUp()
        startSignedOutWithAnEmptyDatabase()
        started {
            waitFor("the login screen") { shows("Forgot password") }
            click("Forgot password")
            waitFor("the forgot-password screen") { shows("Send reset link") }
            type("Email", "nobody-$email")
            click("Send reset link")
            waitFor("only the failure") { shows("Failed to send reset email") && !screen().contains("Reset email sent") }
            type("Email", email)
            click("Send reset link")
            waitFor("only the email sent") { shows("Reset email sent to $email") && !screen().contains("Failed to send") }
            type("Email", "nobody-$email")
            click("Send reset link")
            waitFor("only the failure again") { shows("Failed to send reset email") && !screen().contains("Reset email sent") }
        }
    }

    private companion object {
        const val INVALID_CREDENTIAL = "The supplied auth credential is incorrect, malformed or has expired."
    }
}
