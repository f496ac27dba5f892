package com.torneto.quickfire.ui.screen.main_page.event_settings

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.branding.AlbumTargetSync
import app.branding.BasicInformationUpdateLambda
import app.branding.BrandingNavigationEvent
import app.branding.BrandingPageEvent
import app.branding.DefaultStatusUpdateLambda
import app.branding.EditSession
import app.branding.NavigateBasicInformation
import app.branding.NavigatePresetWatermark
import app.branding.PrivacyEnabled
import app.branding.PrivacySaved
import app.branding.PrivacyUpdateLambda
import app.branding.SaveAvailable
import app.branding.SaveDefaultAlbum
import app.branding.SavePassword
import app.branding.SessionNameUpdateLambda
import app.branding.SessionSettingsState
import app.branding.SetAlbumIdAction
import app.branding.ShowError
import app.branding.SimpleUiEvent
import app.branding.StatusAvailable
import app.branding.SyncCompleted
import app.branding.UpdateBrandingAlbumAction
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.service.api.IBrandingAPI
import com.torneto.service.local.entity.event.EventEntity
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

/**
 * The session settings view models, built from App's component as ScreenViewModelProvider builds
 * them, with the session's id set as their routes set it.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSettingsViewModelsTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val mixpanel = AppComponent.provideMixpanel(component)

    /**
     * Job 39: the settings hub of a session the phone has not stored syncs it from the server on
     * submit (GET event/single) and shows it; its entries navigate with the session's id.
     */
    @Test
    fun hubSyncsTheSessionAndNavigatesWithItsId() {
        val id = newSession()
        component.provideAppDatabase().getComponent().writeBlocking { delete(EventEntity::class) }
        val viewModel = SessionSettingsViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, SessionNameUpdateLambda(viewModel, id, null))

        viewModel.onEvent(BrandingPageEvent.submit)
        assertEquals("Wedding", await { viewModel.uiState.first { it != null } }!!.event.name)

        viewModel.onEvent(BrandingPageEvent.basicInformation)
        assertEquals(id, (await { viewModel.uiEffect.first() } as NavigateBasicInformation).id)
        viewModel.viewModelScope.cancel()
    }

    /** Job 45: the hub's preset-watermark entry opens the session's preset watermark. */
    @Test
    fun presetWatermarkEntryOpensTheSessionsWatermark() {
        val id = newSession()
        val viewModel = SessionSettingsViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, SessionNameUpdateLambda(viewModel, id, null))

        viewModel.onEvent(BrandingPageEvent.presetWatermark)

        assertEquals(id, (await { viewModel.uiEffect.first() } as NavigatePresetWatermark).id)
        viewModel.viewModelScope.cancel()
    }

    /** Job 40: editing the basic information sends the name and client (PUT event), shows them and tells the screen it is saved. */
    @Test
    fun basicInformationIsSavedAndShown() {
        val id = newSession()
        val viewModel = BasicInformationViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, BasicInformationUpdateLambda(viewModel, id, null))

        viewModel.onEvent(EditSession("Beach Wedding", "Ana & Bea"))

        val state = await { viewModel.uiState.first { (it as? SessionSettingsState)?.sessionName == "Beach Wedding" } }
        assertEquals("Ana & Bea", (state as SessionSettingsState).clientName)
        await { viewModel.uiEffect.first { it === SimpleUiEvent.saved } }
        viewModel.viewModelScope.cancel()
    }

    /** A basic-information update the server refuses shows the server's message. */
    @Test
    fun refusedBasicInformationShowsTheServersMessage() {
        signUp()
        val viewModel = BasicInformationViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, BasicInformationUpdateLambda(viewModel, "no-such-session", null))

        viewModel.onEvent(EditSession("Beach Wedding", "Ana & Bea"))

        val effect = await { viewModel.uiEffect.first() }
        assertTrue((effect as ShowError).message.isNotEmpty())
        assertFalse(viewModel.isLoading.value)
        viewModel.viewModelScope.cancel()
    }

    /** Job 41: the default photo status is saved (PUT event/status) and shown; the save's end reaches the screen (SyncCompleted). */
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
     * Job 42: privacy saves the gallery password (PUT event/gallery-password) and hides the gallery
     * (PUT event-settings/basic); the save's end reaches the screen (PrivacySaved).
     */
    @Test
    fun privacyIsSavedAndShown() {
        val id = newSession()
        val viewModel = PrivacyViewModel(component.provideEventRepository(), mixpanel)
        route(viewModel, PrivacyUpdateLambda(viewModel, id, null))
        await { viewModel.uiState.first { it is PrivacyEnabled } }

        viewModel.onEvent(SavePassword("open-sesame", true))

        synced(id) { setting, public -> setting.hiddenGallery && public.password == "open-sesame" }
        await { viewModel.uiEffect.first { it === PrivacySaved } }
        viewModel.viewModelScope.cancel()
    }

    /** Job 43: the session's photo sizes are saved (PUT event-settings/basic) and stored. */
    @Test
    fun photoSizesAreSavedAndStored() {
        val id = newSession()
        val viewModel = DefaultPhotoAlbumViewModel(component.provideEventRepository(), component.provideUserRepository(), mixpanel)
        route(viewModel, AlbumTargetSync(viewModel, id, null))
        await { viewModel.albumState.first { it != null } }

        viewModel.onEvent(SaveDefaultAlbum("small", "none", "mini", false, true))

        synced(id) { setting, _ -> setting.uploadResolution?.small?.selected == true }
        val setting = stored<EventSettingEntity>(id)
        assertTrue(setting.uploadResolution!!.small!!.selected)
        assertFalse(setting.downloadResolution!!.highRes!!.enabled)
        assertTrue(setting.downloadResolution!!.webSize!!.mini!!.selected)
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 44: the session's branding shows a profile without the app's branding (PUT
     * event-settings/branding); the update's end tells the screen it succeeded (which closes it).
     */
    @Test
    fun albumBrandingIsSavedAndShown() {
        val id = newSession()
        val profile = await {
            IBrandingAPI(ApiClientFactory.createClient()).createBranding("Studio North", null, null, null, null, null).data!!
        }
        val viewModel = BrandingAlbumViewModel(
            AppComponent.provideMembershipRepository(component), component.provideBrandingRepository(),
            component.provideEventRepository(), component.provideUserRepository(), mixpanel,
        )
        route(viewModel, SetAlbumIdAction(viewModel, id, null))
        await { viewModel.uiState.first { it != null } }

        viewModel.onEvent(UpdateBrandingAlbumAction(profile, true, false))

        synced(id) { setting, _ -> setting.branding?.profile != null }
        val branding = stored<EventSettingEntity>(id).branding!!
        assertEquals("Studio North" to false, branding.profile!!.name to branding.showTornetoBranding)
        assertTrue(branding.showProfile)
        await { viewModel.uiEffect.first { it === BrandingNavigationEvent.UpdateSucceeded } }
        viewModel.viewModelScope.cancel()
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
