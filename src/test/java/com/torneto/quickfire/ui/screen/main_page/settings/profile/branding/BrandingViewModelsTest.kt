package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.branding2.ProfileEvent
import app.branding2.SubmitValidator
import app.branding2.UpdateProfileRequest
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.R
import com.torneto.service.api.IBrandingAPI
import com.torneto.service.api.response.BrandingResponse
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

/**
 * The branding profiles run from MainActivity: Settings, Profile, Manage
 * profiles, with the user's profiles created on the server.
 */
@RunWith(RobolectricTestRunner::class)
class BrandingViewModelsTest : ActivityTest() {
    private val api = IBrandingAPI(ApiClientFactory.createClient())

    /**
     * The list shows the user's profiles (GET user/profiles); the one picked is set as the
     * default (PATCH user/profiles/set-default), the default is removed again (unset-default),
     * then the profile is deleted (DELETE user/profiles/{id}); the list and the server follow.
     */
    @Test
    fun listSetsAndRemovesTheDefaultAndDeletes() {
        signUp()
        val north = create("Studio North")
        create("Studio South")
        started {
            openProfiles()
            waitFor("both profiles") { shows("Studio North") && shows("Studio South") }
            click("Studio North")
            waitFor("the picked profile") { shows("• Studio North") }
            click(string(R.string.set_default))
            waitFor("the default") { shows("• Studio North (${string(R.string.default_button)})") }
            assertTrue(profile(north).isDefault)
            click(string(R.string.remove_default))
            waitFor("no default") { shows("• Studio North") }
            assertTrue(!profile(north).isDefault)
            click(string(R.string.delete))
            waitFor("the deletion") { !shows("• Studio North") && shows("Studio South") }
            assertEquals(listOf("Studio South"), await { api.fetchBranding() }.data!!.profiles.map { it.name })
        }
    }

    /**
     * Create profile checks the name, the email, the website and the phone in turn, each
     * failing check showing its message and sending nothing; filled in rightly, with a photo from
     * the gallery, the profile is created (POST user/profiles) with its photo and its phone as its
     * country code (the phone's, +1) and number.
     */
    @Test
    fun createChecksEachFieldThenSendsTheProfileWithItsPhoto() {
        signUp()
        started {
            openProfiles()
            clickButton(string(R.string.create_profile))
            waitFor("the form") { shows(string(R.string.gallery)) }
            click(string(R.string.gallery))
            answerGallery(Uri.fromFile(png("west.png", 8, 8)))
            waitFor("the picked photo") { showsImage(string(R.string.profile_photo)) }
            fun saveShows(message: Int) {
                clickButton(string(R.string.save))
                waitFor("the message") { shows(string(message)) }
                settle()
                assertEquals(0, await { api.fetchBranding() }.data!!.profiles.size)
            }
            saveShows(R.string.name_invalid)
            type(string(R.string.name), "Studio West")
            type(string(R.string.email), "west-at-studio")
            saveShows(R.string.email_invalid)
            type(string(R.string.email), "west@studio.example")
            type(string(R.string.website), "studio west")
            saveShows(R.string.website_invalid)
            type(string(R.string.website), "https://west.example")
            type(string(R.string.phone_number), "555")
            saveShows(R.string.number_invalid)
            type(string(R.string.phone_number), "2015550123")
            clickButton(string(R.string.save))
            waitFor("the list again") { shows("Studio West") }
            val created = await { api.fetchBranding() }.data!!.profiles.single()
            assertEquals(
                listOf("Studio West", "west@studio.example", "+12015550123", "https://west.example"),
                listOf(created.name, created.email, created.phone, created.website),
            )
            assertTrue(created.photo, created.photo.isNotEmpty())
        }
    }

    /**
     * Edit profile opens with the stored profile's photo and fields, its phone as country
     * code and number; a phone wrong for its code gets its message and changes nothing; a new name
     * and phone and a photo picked from the gallery are saved (PUT user/profiles/{id}) with the
     * other fields as they were, and the form goes back to the list. Edited again, Remove photo and
     * Save delete the stored photo.
     */
    @Test
    fun editKeepsTheStoredFieldsAndSavesTheChangesAndThePhoto() {
        signUp()
        val id = create("Studio North")
        val stored = profile(id)
        started {
            openProfiles()
            waitFor("the profile") { shows("Studio North") }
            click("Studio North")
            waitFor("the picked profile") { shows("• Studio North") }
            click(string(R.string.edit_profile))
            waitFor("the stored profile") { screen().contains("[field : 2015550100]") && showsImage(string(R.string.profile_photo)) }
            type(string(R.string.name), "Studio East")
            type(string(R.string.phone_number), "201555")
            clickButton(string(R.string.save))
            waitFor("the phone's message") { shows(string(R.string.number_invalid)) }
            settle()
            assertEquals("Studio North", profile(id).name)
            type(string(R.string.phone_number), "2015550199")
            click(string(R.string.gallery))
            answerGallery(Uri.fromFile(png("logo.png", 8, 8)))
            settle()
            clickButton(string(R.string.save))
            waitFor("the list again") { shows("• Studio East") }
            val saved = profile(id)
            assertEquals(
                listOf("Studio East", "Portraits", "studio@example.com", "+12015550199", "https://studio.example"),
                listOf(saved.name, saved.bio, saved.email, saved.phone, saved.website),
            )
            assertTrue(saved.photo, saved.photo.isNotEmpty() && saved.photo != stored.photo)

            click(string(R.string.edit_profile))
            waitFor("the edited profile") { screen().contains("[field ${string(R.string.name)}: Studio East]") }
            click(string(R.string.remove_photo))
            // Nothing shows the removal until the save: a moment passes, as between two taps.
            settle()
            clickButton(string(R.string.save))
            waitFor("the list again") { shows(string(R.string.manage_profiles)) }
            assertEquals("", profile(id).photo)
        }
    }

    /** Edit profile's Save with no photo sends the update without a photo. */
    @Test
    fun editSaveWithoutAPhotoSendsNoPhoto() {
        val sent = mutableListOf<ProfileEvent>()
        SubmitValidator(
            1, Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(true) }, { e: ProfileEvent -> sent += e }, app,
            mutableStateOf(true), mutableStateOf(true), mutableStateOf(""), mutableStateOf("+1"), mutableStateOf(""),
            mutableStateOf("Studio North"), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
            Ref.ObjectRef<MutableState<Uri?>>().apply { element = mutableStateOf(null) },
        )()
        assertNull((sent.last() as UpdateProfileRequest).profilePhoto)
    }

    /** A profile's detail shows its stored photo, and its website, tapped, opens in the app's web view. */
    @Test
    fun detailShowsThePhotoAndTheWebsiteOpensInTheWebView() {
        signUp()
        create("Studio North")
        started {
            openProfiles()
            waitFor("the profile") { shows("Studio North") }
            click("Studio North")
            waitFor("the picked profile") { shows("• Studio North") }
            click(string(R.string.profile))
            waitFor("the profile's photo and website") { showsImage(string(R.string.profile_photo)) && shows("https://studio.example") }
            click("https://studio.example")
            // root() lays the screen out, as a frame does: the web view joins the views then.
            waitFor("the website in the web view") {
                root() != null && findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == "https://studio.example"
            }
        }
    }

    /** From home: Settings, Profile, Manage profiles. */
    private fun openProfiles() {
        openProfile()
        waitFor("the profile") { shows(string(R.string.manage_profiles)) }
        click(string(R.string.manage_profiles))
        waitFor("the profiles") { shows(string(R.string.create_profile)) && !shows(string(R.string.change_password)) }
    }

    /** Creates a profile with a photo on the server (POST user/profiles); returns its id. */
    private fun create(name: String): String =
        await { api.createBranding(name, "Portraits", "studio@example.com", "+12015550100", "https://studio.example", png("$name.png", 8, 8)) }.data!!

    /** Profile [id] as the server keeps it (GET user/profiles/{id}). */
    private fun profile(id: String): BrandingResponse = await { api.fetchSingleBranding(id) }.data!!

    private fun string(id: Int) = app.getString(id)

    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
