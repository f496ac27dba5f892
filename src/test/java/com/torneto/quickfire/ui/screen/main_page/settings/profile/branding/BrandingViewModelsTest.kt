package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.branding2.BrandingScreenEvent
import app.branding2.BrandingScreenState
import app.branding2.DefaultUiEffect
import app.branding2.ProfileNameUpdater
import app.branding2.SelectBrandingEvent
import app.branding2.UpdateProfileRequest
import app.navigation.AppComponent
import app.subscription2.BrandingProfileUI
import app.sync2.AppRepository
import app.sync2.BrandingCreateAction
import app.sync2.DataLayerTest
import app.camera.connect.Flows
import com.torneto.quickfire.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The branding list and edit view models, built from App's component as ScreenViewModelProvider
 * builds them (ids 3 and 18).
 */
@RunWith(RobolectricTestRunner::class)
class BrandingViewModelsTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val mixpanel = AppComponent.provideMixpanel(component)

    /**
     * Job 72: the branding list syncs the user's profiles (GET user/profiles) when it opens; a chosen
     * profile is set as the default (PATCH user/profiles/set-default), then deleted (DELETE
     * user/profiles/{id}), and the list follows.
     */
    @Test
    fun listSetsTheDefaultAndDeletes() {
        signUp(component.provideUserRepository())
        val branding = component.provideBrandingRepository()
        val north = create(branding, "Studio North")
        create(branding, "Studio South")
        val viewModel = BrandingViewModel(
            component.provideUserRepository(), component.provideBrandingRepository(),
            AppComponent.provideMembershipRepository(component), mixpanel,
        )
        state(viewModel) { it.branding.size == 2 }

        viewModel.onEvent(SelectBrandingEvent(north))
        await { viewModel.brandName.first { it == north } }
        viewModel.onEvent(BrandingScreenEvent.setDefault)
        assertTrue(state(viewModel) { it.selectedBrand?.isDefault == true }.selectedBrand!!.isDefault)

        viewModel.onEvent(BrandingScreenEvent.deleteBranding)
        val left = state(viewModel) { it.branding.size == 1 }
        assertEquals("Studio South", (left.branding.single() as BrandingProfileUI).name)
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 75: the edit screen's save sends the profile's new fields (PUT user/profiles/{id}); the
     * stored profile has them, and the save's end tells the screen it is done (which closes it).
     */
    @Test
    fun editSavesTheProfile() {
        signUp(component.provideUserRepository())
        val branding = component.provideBrandingRepository()
        val id = create(branding, "Studio North")
        val viewModel = EditBrandingProfileViewModel(
            component.provideUserRepository(), component.provideBrandingRepository(),
            AppComponent.provideChecklistViewModel(component), AppComponent.provideEventManager(component), mixpanel,
        )
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = ProfileNameUpdater(viewModel, id, null) as suspend CoroutineScope.() -> Unit)
        await { viewModel.brandName.first { it == id } }

        viewModel.onEvent(UpdateProfileRequest("Studio East", "Weddings", "east@example.com", "555-0199", "https://east.example", null))

        val stored = await {
            var profile = branding.observeEvent(id).first() as BrandingProfileUI
            while (profile.name != "Studio East") {
                delay(100)
                profile = branding.observeEvent(id).first() as BrandingProfileUI
            }
            profile
        }
        assertEquals(listOf("Weddings", "east@example.com", "555-0199"), listOf(stored.bio, stored.email, stored.phone))
        await { viewModel.uiEffect.first { it === DefaultUiEffect.completed } }
        viewModel.viewModelScope.cancel()
    }

    /** Creates a profile through the create step and syncs the list; returns its id. */
    @Suppress("UNCHECKED_CAST")
    private fun create(branding: AppRepository, name: String): String = await {
        Flows.chain(BrandingCreateAction(branding, name, "Portraits", "studio@example.com", "555-0100", "https://studio.example", null, null), branding.localStore.observe()).first()
        branding.observeEvents().first()
        (branding.observeUser().first() as List<BrandingProfileUI>).single { it.name == name }.id
    }

    /** The list's state once it passes [check]. */
    private fun state(viewModel: BrandingViewModel, check: (BrandingScreenState) -> Boolean) =
        await { viewModel.uiState.first { it is BrandingScreenState && check(it) } } as BrandingScreenState
}
