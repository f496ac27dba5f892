package com.torneto.quickfire.ui.screen.main_page.event_settings

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewModelScope
import app.branding.DefaultStatusUpdateLambda
import app.branding.SaveAvailable
import app.branding.SavePrivacyHidePhotoCoroutine
import app.branding.StatusAvailable
import app.branding.SyncCompleted
import app.navigation.AppComponent
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.R
import com.torneto.service.api.IBrandingAPI
import com.torneto.service.api.IEventAPI
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The session settings: the hub and its pages run from MainActivity (home, a held
 * album's settings), and the view models of the pages that save, built from App's component as
 * ScreenViewModelProvider builds them, with the session's id set as their routes set it.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSettingsViewModelsTest : ActivityTest() {
    private val component = app.generatedComponent() as AppComponent
    private val mixpanel = AppComponent.provideMixpanel(component)

    /**
     * A held album's settings (home) show its name and client; Basic information opens
     * with the album's name, its back returns to the hub, and the hub's back returns home.
     */
    @Test
    fun hubOpensTheAlbumsPagesAndGoesBackHome() {
        newSession()
        started {
            openHub()
            assertTrue(screen(), shows("Wedding") && shows("Ana & Ben"))
            click(string(R.string.basic_information))
            waitFor("the album's basic information") { screen().contains("[field ${string(R.string.album_name)}: Wedding]") }
            clickDescribed("Back")
            waitFor("the hub") { shows(string(R.string.preset_watermark)) && !shows(string(R.string.album_name)) }
            clickDescribed("Back")
            waitFor("home") { shows("Wedding · Ana & Ben") && !shows(string(R.string.preset_watermark)) }
        }
    }

    /** The hub's Preset watermark offers a watermark or a preset, each with its labelled field. */
    @Test
    fun presetWatermarkOffersItsLabelledChoices() {
        newSession()
        started {
            openHub()
            click(string(R.string.preset_watermark))
            waitFor("the watermark's field") { screen().contains("[field ${string(R.string.watermark)}: ]") }
            click(string(R.string.preset))
            waitFor("the preset's field") { screen().contains("[field ${string(R.string.preset)}: ]") }
        }
    }

    /**
     * The basic information's blank name is refused with the server's message (PUT event);
     * as a good name and client are saved next, the message goes, and the page returns to the hub,
     * which shows them.
     */
    @Test
    fun basicInformationIsSavedAndShown() {
        newSession()
        started {
            openHub()
            click(string(R.string.basic_information))
            waitFor("the album's basic information") { screen().contains("[field ${string(R.string.album_name)}: Wedding]") }
            type(string(R.string.album_name), "")
            click(string(R.string.save))
            waitFor("the server's refusal") { shows("missing name") }
            type(string(R.string.album_name), "Beach Wedding")
            type(string(R.string.client_name), "Ana & Bea")
            click(string(R.string.save))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertFalse(screen(), shows("missing name"))
            waitFor("the hub with the new names") { shows("Beach Wedding") && shows("Ana & Bea") }
        }
    }

    /** The default photo status is saved (PUT event/status) and shown; the save's end reaches the screen (SyncCompleted). */
    @Test
    fun defaultStatusIsSavedAndShown() {
        val id = newSession()
        val viewModel = DefaultStatusViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, DefaultStatusUpdateLambda(viewModel, id, null))

        viewModel.onEvent(SaveAvailable(true))

        await { viewModel.uiState.first { (it as? StatusAvailable)?.available == true } }
        assertTrue(stored<EventSettingEntity>(id).autoPublish)
        await { viewModel.uiEffect.first { it === SyncCompleted } }
        viewModel.viewModelScope.cancel()
    }

    /**
     * Privacy hides the gallery (PUT event-settings/basic) behind a password (PUT
     * event/gallery-password), each control under its label; the server keeps them.
     */
    @Test
    fun privacyHidesTheGalleryBehindAPassword() {
        val id = newSession()
        started {
            openHub()
            click(string(R.string.privacy))
            waitFor("privacy") { shows(string(R.string.hide_gallery)) }
            toggle(string(R.string.hide_gallery))
            toggle(string(R.string.password))
            waitFor("the password's field") { screen().contains("[field ${string(R.string.password)}: ]") }
            type(string(R.string.password), "open-sesame")
            click(string(R.string.save))
            synced(id) { setting, public -> setting.hiddenGallery && public.password == "open-sesame" }
        }
    }

    /** A hidden-gallery save the server refuses (the album gone from it) ends the saving, so Save can be tapped again. */
    @Test
    fun refusedHiddenGallerySaveEndsTheSaving() {
        val id = newSession()
        val viewModel = PrivacyViewModel(component.provideEventRepository(), mixpanel)
        viewModel.emailText.value = id
        await { IEventAPI(ApiClientFactory.createClient()).deleteEvent(id) }

        await { SavePrivacyHidePhotoCoroutine(viewModel, true).invoke() }

        assertFalse(viewModel.isPublic.value)
        viewModel.viewModelScope.cancel()
    }

    /**
     * The album's photo sizes open with the album's (the user's defaults); a small upload
     * size is saved (PUT event-settings/basic) and the screen returns to the hub; back from there
     * returns home. The server keeps the small upload and the download sizes as they were.
     */
    @Test
    fun photoSizesAreSavedAndTheScreenGoesBack() {
        val id = newSession()
        started {
            openHub()
            click(string(R.string.photo_sizes))
            waitFor("the photo sizes") { shows(string(R.string.set_upload_download_sizes)) }
            click(string(R.string.size_small))
            click(string(R.string.save))
            waitFor("the hub") { shows(string(R.string.preset_watermark)) && !shows(string(R.string.set_upload_download_sizes)) }
            back()
            waitFor("home") { shows("Wedding · Ana & Ben") && !shows(string(R.string.preset_watermark)) }
        }
        synced(id) { setting, _ -> setting.uploadResolution?.small?.selected == true }
        val setting = stored<EventSettingEntity>(id)
        val download = setting.downloadResolution!!
        assertTrue(download.webSize!!.enabled && download.webSize!!.medium!!.selected && download.highRes!!.enabled)
    }

    /**
     * The hub's Branding lists the user's profiles; the one picked, shown at the top of the
     * gallery without the app's branding, is saved (PUT event-settings/branding) and the screen
     * returns to the hub. The server keeps the album's branding.
     */
    @Test
    fun albumBrandingShowsThePickedProfile() {
        val id = newSession()
        await { IBrandingAPI(ApiClientFactory.createClient()).createBranding("Studio North", null, null, null, null, null) }
        started {
            openHub()
            click(string(R.string.branding))
            waitFor("the user's profiles") { shows("Studio North") }
            click("Studio North")
            waitFor("the picked profile") { shows("• Studio North") }
            if (!isOn(string(R.string.profile_shown_at_top))) toggle(string(R.string.profile_shown_at_top))
            if (isOn(string(R.string.torneto_branding))) toggle(string(R.string.torneto_branding))
            waitFor("the switches") { isOn(string(R.string.profile_shown_at_top)) && !isOn(string(R.string.torneto_branding)) }
            click(string(R.string.save))
            waitFor("the hub") { shows(string(R.string.preset_watermark)) && !shows(string(R.string.torneto_branding)) }
        }
        synced(id) { setting, _ -> setting.branding?.profile != null }
        val branding = stored<EventSettingEntity>(id).branding!!
        assertEquals("Studio North" to false, branding.profile!!.name to branding.showTornetoBranding)
        assertTrue(branding.showProfile)
    }

    /** From home: the album held (picked), then its Album settings: the hub. */
    private fun openHub() {
        waitFor("home") { shows("Wedding · Ana & Ben") }
        hold("Wedding · Ana & Ben")
        waitFor("the held album") { shows(string(R.string.album_settings)) }
        click(string(R.string.album_settings))
        waitFor("the hub") { shows(string(R.string.preset_watermark)) }
    }

    private fun string(id: Int) = app.getString(id)

    /** Whether the switch beside the label [text] is on. */
    private fun isOn(text: String): Boolean {
        val siblings = find(text)!!.parent!!.children
        val switch = siblings.drop(siblings.indexOfFirst { textOf(it) == text } + 1).first { it.config.contains(SemanticsProperties.ToggleableState) }
        return switch.config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

    /** Signs up and creates a session through the API, stored with its settings; returns its id. */
    private fun newSession(): String {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        val id = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        // As the home list's sync leaves it: the session with its settings stored.
        await { sessions.fetchEvent(id).first() }
        return id
    }

    /** Runs a route's step on the view model's scope, as the route bodies launch them. */
    @Suppress("UNCHECKED_CAST")
    private fun route(viewModel: androidx.lifecycle.ViewModel, step: Any) {
        viewModel.viewModelScope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }

    /** Syncs the session from the server (GET event/single) until its stored records pass [check]. */
    private fun synced(id: String, check: (EventSettingEntity, EventPublicEntity) -> Boolean) = await {
        do {
            delay(100)
            component.provideEventRepository().fetchEvent(id).first()
        } while (!check(stored(id), stored(id)))
    }

    private inline fun <reified T : RealmObject> stored(id: String): T =
        component.provideAppDatabase().getComponent().query(T::class, "id == \$0", id).find().single()
}
