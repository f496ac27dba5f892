/*
 * Tests signing out and the settings screen's buttons. The first test drives SettingsViewModel
 * directly. LOG_OUT must emit ProfileAction.signOut on its event flow, after which the stored user
 * rows are gone and Firebase has no current user. A SignOutHandler then runs that action. The
 * second test starts the activity and walks each settings button to its route and back.
 */
package com.torneto.quickfire.ui.screen.main_page.settings

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.PreferenceStore
import app.settings.ProfileAction
import app.settings.SettingsAction
import app.settings.SignOutHandler
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.App
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutTest : ActivityTest() {

    /**
     * Log out on the settings screen signs the user out of Firebase and clears the stored
     * user, then asks the screen to end the sign-in providers' sessions, after which the screen's
     * handler reports the user signed out.
     */
    @Test
    fun logOutClearsTheStoredUserAndSignsOut() {
        val repository = userRepository()
        signUp(repository)
        // After signing up there is one stored user, the baseline for the count of 0 below.
        assertEquals(1, users())
        val app = ApplicationProvider.getApplicationContext<App>()
        val viewModel = SettingsViewModel(repository, mixpanel(), PreferenceStore(app))

        viewModel.onEvent(SettingsAction.LOG_OUT)
        // The checks below run only once the view model has emitted its event.
        assertEquals(ProfileAction.signOut, await { viewModel.event.first() })
        assertEquals(0, users())
        assertNull(FirebaseAuth.getInstance().currentUser)
        var signedOut = false
        // Only the sixth callback sets signedOut and the others do nothing, so the assertion shows
        // that run picked that callback for signOut.
        val handler = SignOutHandler({}, {}, {}, {}, {}, { signedOut = true }, {}, app)
        await { handler.run(ProfileAction.signOut) }
        assertTrue(signedOut)
        // The view model is built without a ViewModelStore, so its scope is cancelled here.
        viewModel.viewModelScope.cancel()
    }

    /** From home's Settings, the settings screen's other buttons each open their page. */
    @Test
    fun settingsButtonsOpenTheirPages() {
        signUp()
        val pages = listOf(
            "Plans" to "settings/subscription_plans", "Storage" to "settings/local_storage", "Help" to "settings/help",
            "Delete account" to "delete_account",
        )
        started {
            val routes = routeController()
            waitFor("home") { shows("Settings") }
            click("Settings")
            for ((button, page) in pages) {
                // Every pass starts by waiting for the "settings" route again, because back() from
                // the previous page returns there. Checking for the button makes sure it is shown
                // before it is clicked.
                waitFor("the settings screen") { routes.currentDestination?.route == "settings" && shows(button) }
                click(button)
                waitFor("$button's page") { routes.currentDestination?.route == page }
                back()
            }
        }
    }

    /**
     * Counts every UserEntity row, not only the signed-up user's.
     */
    private fun users() = database.getComponent().query(UserEntity::class).find().size
}
