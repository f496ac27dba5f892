package com.torneto.quickfire.ui.screen.main_page.preview_camera

import androidx.test.core.app.ApplicationProvider
import app.constants.ImageUI
import app.constants.UploadState
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preview.UiState

/**
 * The camera photo preview's view model, built from App's component as ScreenViewModelProvider
 * builds it (id 27).
 */
@RunWith(RobolectricTestRunner::class)
class PreviewCameraImageViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Previewing a camera photo (route connect_camera/{imageId}): the preview lists the
     * photos of the current session stored on the device, each with its link to that session, and
     * the tapped one is current.
     */
    @Test
    fun previewShowsTheTappedPhotoOfTheCurrentSession() {
        val sessionId = "session-1"
        val photos = listOf("0.1.1", "0.1.2").map { photoId ->
            ImageEntity().apply {
                id = photoId
                path = "/photos/$photoId.jpg"
                eventImage.add(EventImageEntity().apply { id = "$sessionId-$photoId"; eventID = sessionId; state = 1 })
            }
        }
        component.provideAppDatabase().getComponent().writeBlocking { photos.forEach { copyToRealm(it) } }
        val preferences = component.provideAppRepository()
        await { preferences.setEventId(sessionId) }

        val viewModel = PreviewCameraImageViewModel(
            component.provideAppRepository(),
            AppComponent.provideMediaRepository(component),
            AppComponent.provideMixpanel(component),
        )
        viewModel.selectImage("0.1.2")

        val state = await {
            viewModel.uiState.first { (it as UiState).listImageDisplay.size == 2 && it.currentImage != null }
        } as UiState
        assertEquals("0.1.2", state.currentImage.id)
        assertEquals(UploadState.entries[1], state.currentImage.state)
        assertEquals(sessionId, (state.listImageDisplay.first() as ImageUI).eventID)
    }
}
