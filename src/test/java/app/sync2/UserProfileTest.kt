package app.sync2

import android.net.Uri
import app.camera.connect.Flows
import app.constants.User
import com.torneto.quickfire.ActivityTest
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileTest : ActivityTest() {

    /**
     * On the profile set-up screen after the sign-up screen, a photo chosen from the
     * library shows as an image; it and the names are saved (POST user/setup-profile), home
     * opens, and the user sync stores them.
     */
    @Test
    fun setUpProfileIsStoredAfterSignUp() {
        started {
            val routes = routeController()
            signUpOnScreens(routes)
            click("Set profile")
            waitFor("the photo's sources") { shows("Choose from library") }
            click("Choose from library")
            answerGallery(Uri.fromFile(png("logo.png")))
            waitFor("the chosen photo") { showsImage("Profile photo") }
            assertFalse("file:" in screen())
            type("First name", "Ana")
            type("Last name", "Lima")
            clickButton("Save")
            waitFor("home") { routes.currentDestination?.route == "home" }
        }
        val user = await { userRepository().mapFlow().first { (it as User?)?.firstName == "Ana" } } as User
        assertEquals("Lima", user.lastName)
        assertTrue(user.profilePhotoURL.isNotEmpty())
    }

    /**
     * The edit-profile step sends the new name (PUT user/profile); after the user sync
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
     * The company-logo step uploads a logo (PUT user/company-logo, company_logo), which the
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
     * Settings shows the user's photo beside the name; the profile screen, opened
     * from it, syncs the user when it opens (GET user), so the names and photo changed on the server
     * show; its buttons each open their page.
     */
    @Test
    fun profileScreenShowsTheSyncedUser() {
        val repository = userRepository()
        signUp(repository)
        await { Flows.chain(ProfileUpdateAction(repository, "Ana", "Lima", false, png("avatar.png"), null), repository.mapFlow()).first() }
        val pages = listOf(
            "Change password" to "settings/profile/change_password", "Logo" to "settings/profile/logo_company",
            "Edit profile" to "settings/profile/update",
        )
        started {
            val routes = routeController()
            waitFor("home") { shows("Settings") }
            click("Settings")
            waitFor("the settings screen") { shows("Ana Lima") && showsImage("Profile photo") }
            click("Ana Lima")
            for ((button, page) in pages) {
                waitFor("the profile screen") { routes.currentDestination?.route == "settings/profile" && shows("Ana Lima") && showsImage("Profile photo") }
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
