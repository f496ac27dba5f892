package com.torneto.quickfire.ui.screen.main_page.settings

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.PreferenceStore
import app.settings.ProfileAction
import app.settings.SettingsAction
import app.settings.SettingsRoute
import app.settings.SignOutHandler
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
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
class SignOutTest : DataLayerTest() {

    /**
     * Job 15: Log out on the settings screen signs the user out of Firebase and clears the stored
     * user, then asks the screen to end the sign-in providers' sessions, after which the screen's
     * handler reports the user signed out.
     */
    @Test
    fun logOutClearsTheStoredUserAndSignsOut() {
        val repository = userRepository()
        signUp(repository)
        assertEquals(1, users())
        val app = ApplicationProvider.getApplicationContext<App>()
        val viewModel = SettingsViewModel(repository, mixpanel(), PreferenceStore(app))

        viewModel.onEvent(SettingsAction.LOG_OUT)
        assertEquals(ProfileAction.signOut, await { viewModel.event.first() })
        assertEquals(0, users())
        assertNull(FirebaseAuth.getInstance().currentUser)
        var signedOut = false
        val handler = SignOutHandler({}, {}, {}, {}, {}, { signedOut = true }, {}, app)
        await { handler.run(ProfileAction.signOut) }
        assertTrue(signedOut)
        viewModel.viewModelScope.cancel()
    }

    /** The settings screen's other actions each ask the screen to open their page. */
    @Test
    fun settingsActionsOpenTheirPages() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = SettingsViewModel(repository, mixpanel(), PreferenceStore(ApplicationProvider.getApplicationContext<App>()))
        val pages = listOf(
            SettingsAction.SUBSCRIPTION_PLANS to SettingsRoute.SUBSCRIPTION_PLANS, SettingsAction.LOCAL_STORAGE to SettingsRoute.LOCAL_STORAGE,
            SettingsAction.HELP to SettingsRoute.HELP, SettingsAction.DELETE to SettingsRoute.DELETE, SettingsAction.BACK to SettingsRoute.BACK,
        )

        for ((action, page) in pages) {
            viewModel.onEvent(action)
            assertEquals(page, await { viewModel.event.first() })
        }
        viewModel.viewModelScope.cancel()
    }

    private fun users() = database.getComponent().query(UserEntity::class).find().size
}
