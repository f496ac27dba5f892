package app.sync2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.camera.connect.Flows
import app.constants.User
import com.torneto.quickfire.ActivityTest
import app.signup.PhotoPicked
import app.signup.UpdateSetupProfile
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileTest : ActivityTest() {

    /**
     * Job 13: on the profile set-up screen the picked photo and the names are saved (POST
     * user/setup-profile: first_name, last_name, profile_photo); the user sync then stores them and
     * the screen's state shows the names.
     */
    @Test
    fun setUpProfileIsStoredAfterSignUp() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = SetupProfileViewModel(repository, mixpanel())
        val photo = Uri.fromFile(png("logo.png"))

        viewModel.onEvent(PhotoPicked(photo))
        await { viewModel.profilePhoto.first { it != null } }
        viewModel.onEvent(UpdateSetupProfile("Ana", photo, "Lima"))

        val state = await { viewModel.uiState.first { it.firstName.isNotEmpty() } }
        assertEquals(listOf("Ana", "Lima", photo), listOf(state.firstName, state.lastName, state.profilePhoto))
        val user = await { repository.mapFlow().first() } as User
        assertEquals("Ana" to "Lima", user.firstName to user.lastName)
        assertTrue(user.profilePhotoURL.isNotEmpty())
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 67: the edit-profile step sends the new name (PUT user/profile); after the user sync
     * (GET user) the local user has it.
     */
    @Test
    fun editedNameIsStoredAndReadBack() {
        val repository = userRepository()
        signUp(repository)

        await { Flows.chain(ProfileUpdateAction(repository, "Ana", "Lima", false, null, null), repository.mapFlow()).first() }
        val user = reloaded(repository)

        assertEquals("Ana" to "Lima", user.firstName to user.lastName)
    }

    /**
     * Job 68: the company-logo step uploads a logo (PUT user/company-logo, company_logo), which the
     * local user then links to; removing it (current_logo empty) leaves the user without one.
     */
    @Test
    fun companyLogoIsStoredAndRemoved() {
        val repository = userRepository()
        signUp(repository)

        await { Flows.chain(UpdateCompanyLogo(repository, false, png("logo.png"), null), repository.mapFlow()).first() }
        assertTrue(reloaded(repository).companyLogoURL.isNotEmpty())

        await { Flows.chain(UpdateCompanyLogo(repository, true, null, null), repository.mapFlow()).first() }
        assertEquals("", reloaded(repository).companyLogoURL)
    }

    /**
     * Job 66: the profile screen, opened from Settings, syncs the user when it opens (GET user), so
     * names changed on the server show; its buttons each open their page.
     */
    @Test
    fun profileScreenShowsTheSyncedUser() {
        val repository = userRepository()
        signUp(repository)
        await { Flows.chain(ProfileUpdateAction(repository, "Ana", "Lima", false, null, null), repository.mapFlow()).first() }
        val pages = listOf(
            "Change password" to "settings/profile/change_password", "Logo" to "settings/profile/logo_company",
            "Edit profile" to "settings/profile/update",
        )
        started {
            val routes = routeController()
            waitFor("home") { shows("Settings") }
            click("Settings")
            waitFor("the settings screen") { shows("Ana Lima") }
            click("Ana Lima")
            for ((button, page) in pages) {
                waitFor("the profile screen") { routes.currentDestination?.route == "settings/profile" && shows("Ana Lima") }
                click(button)
                waitFor("$button's page") { routes.currentDestination?.route == page }
                back()
            }
        }
    }

    /** The user after the user sync (GET user) the profile screens run after a change. */
    private fun reloaded(repository: UserRepositoryImpl): User {
        await { repository.loadAllData().first() }
        return await { repository.mapFlow().first() } as User
    }
}
