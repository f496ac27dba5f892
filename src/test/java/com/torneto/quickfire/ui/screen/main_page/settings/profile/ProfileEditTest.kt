package com.torneto.quickfire.ui.screen.main_page.settings.profile

import android.net.Uri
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
class ProfileEditTest : ActivityTest() {

    /**
     * On Edit profile a photo picked from the phone's gallery shows as an image, and Save
     * sends it with the new names (PUT user/profile): the screen shows the save's success, the
     * stored user has the names and the photo's URL, and the page opened again shows the stored
     * photo from that URL.
     */
    @Test
    fun editedProfileIsSavedAndShown() {
        signUp()
        val picked = Uri.fromFile(png("avatar1.png"))
        started {
            val routes = routeController()
            waitFor("home") { shows("Albums") }
            routes.navigate("settings/profile/update")
            waitFor("edit profile") { shows("Edit profile") }
            click("Gallery")
            answerGallery(picked)
            waitFor("the picked photo") { showsImage("Profile photo") }
            assertFalse(picked.toString() in screen())
            type("First name", "Ana")
            type("Last name", "Lima")
            click("Save")
            waitFor("the save") { shows("Profile updated") }
            val user = await { userRepository().mapFlow().first { (it as User).firstName == "Ana" } } as User
            assertEquals("Ana" to "Lima", user.firstName to user.lastName)
            assertTrue(user.profilePhotoURL.isNotEmpty())
            routes.popBackStack()
            routes.navigate("settings/profile/update")
            waitFor("the stored photo") { shows("Edit profile") && showsImage("Profile photo") }
            printScreen("edit profile (stored photo)")
        }
    }

    /**
     * On the company-logo screen a logo picked from the phone's gallery shows as an image,
     * and Save uploads it (PUT user/company-logo): the screen shows the upload's success, the
     * stored user links to it, and the page opened again shows the stored logo from that link.
     */
    @Test
    fun companyLogoIsUploadedAndShown() {
        signUp()
        val picked = Uri.fromFile(png("logo.png"))
        started {
            val routes = routeController()
            waitFor("home") { shows("Albums") }
            routes.navigate("settings/profile/logo_company")
            waitFor("the logo page") { shows("Logo") }
            click("Gallery")
            answerGallery(picked)
            waitFor("the picked logo") { showsImage("Logo") }
            assertFalse(picked.toString() in screen())
            click("Save")
            waitFor("the upload") { shows("Logo updated") }
            val user = await { userRepository().mapFlow().first { (it as User).companyLogoURL.isNotEmpty() } } as User
            assertTrue(user.companyLogoURL.isNotEmpty())
            routes.popBackStack()
            routes.navigate("settings/profile/logo_company")
            waitFor("the stored logo") { shows("Logo") && showsImage("Logo") }
            printScreen("company logo (stored)")
        }
    }
}
