package app.sync2

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import app.branding2.BrandingProfileUiState
import app.branding2.CreateProfileRequest
import app.branding2.SimpleBrandingAction
import app.branding2.UpdateBrandingNameCoroutine
import app.camera.connect.Flows
import app.navigation.AppComponent
import com.torneto.quickfire.App
import app.subscription2.BrandingProfileUI
import app.util2.ActionCardComponents
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * The create screen's save action (CreateProfileRequest) posts the profile (POST
     * user/profiles) and syncs the list (GET user/profiles); the profile is then stored with the
     * fields entered, and the repository reads it back on its own. The save's end tells the screen
     * it is created (which closes it).
     */
    @Test
    fun createScreenStoresTheNewProfile() {
        signUp()
        val branding = brandingRepository()
        // As ScreenViewModelProvider builds it from App's component.
        val viewModel = CreateBrandingViewModel(
            component.provideUserRepository(), component.provideBrandingRepository(), AppComponent.provideMixpanel(component),
        )

        viewModel.onEvent(
            CreateProfileRequest(
                "Studio North", "Portraits by the sea", "north@example.com", "555-0100", "https://north.example", null,
            ),
        )

        val id = await { branding.observeUser().first { (it as List<*>).isNotEmpty() } }
            .let { (it as List<*>).single() as BrandingProfileUI }.id
        val single = await { branding.observeEvent(id).first() } as BrandingProfileUI
        assertEquals(
            listOf("Studio North", "Portraits by the sea", "north@example.com", "555-0100", "https://north.example"),
            listOf(single.name, single.bio, single.email, single.phone, single.website),
        )
        await { viewModel.effect.first { it === SimpleBrandingAction.brandingCreated } }
        viewModel.viewModelScope.cancel()
    }

    /**
     * Setting a profile as the default (PATCH user/profiles/set-default) and syncing that
     * profile (GET user/profiles/{id}) marks it default locally; unsetting it (PATCH
     * user/profiles/unset-default) clears the mark at the next sync.
     */
    @Test
    fun defaultMarkFollowsSetAndUnset() {
        signUp()
        val branding = brandingRepository()
        val id = create(branding, "Studio North").id

        await { Flows.chain(SetDefaultUser(branding, id, null), branding.localStore.observe()).first() }
        await { branding.observeEventById(id).first() }
        assertTrue(stored(branding, id).isDefault)

        await { Flows.chain(UnsetDefaultAction(branding, id, null), branding.localStore.observe()).first() }
        await { branding.observeEventById(id).first() }
        assertFalse(stored(branding, id).isDefault)
    }

    /**
     * A profile deleted with the API (DELETE user/profiles/{id}) leaves the local list at the
     * next list sync; the other profile stays.
     */
    @Test
    fun deletedProfileLeavesTheLocalList() {
        signUp()
        val branding = brandingRepository()
        val gone = create(branding, "Studio North").id
        create(branding, "Studio South")

        await { ActionCardComponents.loggedFlow("deleteBranding", BrandingDeleteCall(branding, gone)).first() }
        await { branding.observeEvents().first() }

        assertEquals(listOf("Studio South"), profiles(branding).map { it.name })
    }

    /**
     * The branding detail screen, opened on a profile's id, shows the stored profile and
     * syncs it (GET user/profiles/{id}): a default mark set on the server comes into its state.
     */
    @Test
    fun detailScreenShowsTheSyncedProfile() {
        signUp()
        val branding = brandingRepository()
        val id = create(branding, "Studio North").id
        await { Flows.chain(SetDefaultUser(branding, id, null), branding.localStore.observe()).first() }
        val viewModel = BrandingProfileViewModel(component.provideBrandingRepository(), AppComponent.provideMixpanel(component))

        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            Dispatchers.IO, block = UpdateBrandingNameCoroutine(viewModel, id, null) as suspend CoroutineScope.() -> Unit,
        )

        val state = await {
            viewModel.uiState.first { (it as? BrandingProfileUiState)?.brandingProfile?.isDefault == true }
        } as BrandingProfileUiState
        assertEquals("Studio North", state.brandingProfile.name)
        viewModel.viewModelScope.cancel()
    }

    /**
     * Removing a profile's photo (DELETE user/profiles/{id}/photo) leaves the stored profile
     * without one at its next sync.
     */
    @Test
    fun removedPhotoLeavesTheStoredProfile() {
        signUp()
        val branding = brandingRepository()
        val id = create(branding, "Studio North", photo()).id
        assertTrue(stored(branding, id).photo.isNotEmpty())

        await { ActionCardComponents.trackedFlow("deleteProfile", DeleteProfileContinuation(branding, id)).first() }
        await { branding.observeEventById(id).first() }

        assertEquals("", stored(branding, id).photo)
    }

    /** Creates a profile through the create step and the list sync; returns it as stored. */
    private fun create(branding: AppRepository, name: String, photo: File? = null): BrandingProfileUI {
        await {
            Flows.chain(
                BrandingCreateAction(
                    branding, name, "Portraits by the sea", "north@example.com", "555-0100", "https://north.example",
                    photo, null,
                ),
                branding.localStore.observe(),
            ).first()
            branding.observeEvents().first()
        }
        return profiles(branding).single { it.name == name }
    }

    /** The stored profiles as the branding list shows them. */
    @Suppress("UNCHECKED_CAST")
    private fun profiles(branding: AppRepository) = await { branding.observeUser().first() } as List<BrandingProfileUI>

    private fun stored(branding: AppRepository, id: String) = await { branding.observeEvent(id).first() } as BrandingProfileUI

    /** A small JPEG in the app's cache, as the photo picker leaves one. */
    private fun photo(): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "profile.jpg")
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
