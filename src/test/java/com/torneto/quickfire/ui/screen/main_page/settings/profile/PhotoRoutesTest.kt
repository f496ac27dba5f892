package com.torneto.quickfire.ui.screen.main_page.settings.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.torneto.quickfire.ActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The camera and crop routes, from Edit profile in MainActivity: each hands its image back to Edit profile and goes back to it. */
@RunWith(RobolectricTestRunner::class)
class PhotoRoutesTest : ActivityTest() {
    /**
     * Edit profile's Camera opens the camera route; there the gallery button opens the
     * phone's picker, and the picked image goes back to Edit profile, which takes it as the new
     * photo.
     */
    @Test
    fun pickedImageGoesBackToEditProfile() = onEditProfile { controller ->
        click("Camera")
        waitFor("the camera route") { controller.currentDestination?.route == "camera" && root() != null }
        // Its two buttons: switch the camera, and the phone's gallery.
        click(findAll { it.config.contains(SemanticsActions.OnClick) }[1])
        waitFor("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picked = Uri.fromFile(png("picked.png", 40, 20))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

        waitFor("Edit profile with the picked photo") { controller.currentDestination?.route == EDIT && photo(controller) == picked }
    }

    /** The crop route's Crop hands the cropped image back to Edit profile, which takes it as the new photo. */
    @Test
    fun croppedImageGoesBackToEditProfile() = onEditProfile { controller ->
        controller.navigate("crop_image/" + Uri.encode(Uri.fromFile(png("picked.png", 40, 20)).toString()))
        waitFor("the crop route") { shows("Crop") && controller.currentDestination?.route == "crop_image/{uri}" }
        click("Crop")
        waitFor("Edit profile with the cropped photo") {
            controller.currentDestination?.route == EDIT && photo(controller)?.lastPathSegment.orEmpty().startsWith("cropped_")
        }
        assertTrue(File(photo(controller)!!.path!!).exists())
    }

    /** Signs up and opens Edit profile (settings/profile/update) in MainActivity. */
    private fun onEditProfile(block: (NavHostController) -> Unit) {
        signUp()
        started {
            val controller = routeController()
            waitFor("home") { shows("Connect camera") }
            controller.navigate(EDIT)
            waitFor("Edit profile") { shows("Edit profile") }
            block(controller)
        }
    }

    /** The photo Edit profile's view model took. */
    private fun photo(controller: NavHostController): Uri? =
        ViewModelProvider(controller.currentBackStackEntry!!)[UpdateSetupProfileViewModel::class.java].selectedImage.value

    private companion object {
        const val EDIT = "settings/profile/update"
    }
}
