package com.torneto.quickfire.ui.screen.main_page.settings.profile

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.PreferenceStore
import app.constants.User
import app.profile.DismissEvent
import app.profile.ImageSelectedEvent
import app.profile.ProfileLogoEvent
import app.profile.ProfileScreenEvent
import app.profile.UpdateSetupProfile
import app.sync2.DataLayerTest
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : DataLayerTest() {

    /**
     * Job 67: on the edit-profile screen the new names are saved (PUT user/profile); the screen
     * shows the save under way, and after the save's user sync the stored user has them and the
     * screen shows the save's success.
     */
    @Test
    fun editedProfileIsSavedAndShown() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = UpdateSetupProfileViewModel(repository, sharedViewModel(repository), mixpanel())

        viewModel.onEvent(UpdateSetupProfile("Ana", "Lima"))

        assertTrue(await { viewModel.uiState.first { it.isLoading } }.isLoading)
        val user = await { repository.mapFlow().first { (it as User).firstName == "Ana" } } as User
        assertEquals("Ana" to "Lima", user.firstName to user.lastName)
        await { viewModel.event.first { it === ProfileLogoEvent.profileUpdated } }
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 68: on the company-logo screen a picked logo is uploaded (PUT user/company-logo); the
     * screen shows the upload under way, and after the upload's user sync the stored user links to it
     * and the screen shows the upload's success.
     */
    @Test
    fun companyLogoIsUploadedAndShown() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = ProfileLogoViewModel(repository, mixpanel())

        viewModel.onEvent(ImageSelectedEvent(Uri.fromFile(image("logo.png"))))
        await { viewModel.logoUri.first { it != null } }
        viewModel.onEvent(DismissEvent.instance)

        assertTrue(await { viewModel.uiState.first { it.isLoading } }.isLoading)
        val user = await { repository.mapFlow().first { (it as User).companyLogoURL.isNotEmpty() } } as User
        assertTrue(user.companyLogoURL.isNotEmpty())
        await { viewModel.event.first { it === ProfileScreenEvent.logoUpdated } }
        viewModel.viewModelScope.cancel()
    }

    private fun sharedViewModel(repository: UserRepositoryImpl) =
        SharedViewModel(PreferenceStore(ApplicationProvider.getApplicationContext<com.torneto.quickfire.App>()), repository)

    /** A small PNG in the app's cache, as the crop screen leaves one. */
    private fun image(name: String): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        val bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
