package com.torneto.quickfire.ui.screen.main_page.preview_gallery

import androidx.test.core.app.ApplicationProvider
import app.billing.GallerySyncUseCase
import app.gallery.GalleryUI
import app.navigation.AppComponent
import app.preview.PreviewCreateGalleryLink
import app.preview.PreviewEvent
import app.preview.ShareSelectedImageLink
import app.shared.publishImages
import app.sync2.SessionGalleryTest
import com.torneto.quickfire.App
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gallery photo preview's view model, built from App's component as ScreenViewModelProvider
 * builds it (id 28), driven through the steps its screen's actions run.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageViewModelTest : SessionGalleryTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Job 48: sharing the previewed photo as a link ("Request Share Image Gallery": the preview's
     * PreviewCreateGalleryLink step). While the photo is unpublished the screen is asked to have it
     * published first; once it is published, the share (POST event/gallery/share) gives the screen
     * the photo's public link under the share's id, with its QR code, and the preview stops loading.
     */
    @Test
    fun previewedPhotoIsSharedAsALinkOncePublished() {
        val eventId = sessionWithPhotos(1)
        val viewModel = PreviewImageViewModel(
            AppComponent.provideGalleryRepository(component),
            component.provideEventRepository(),
            GallerySyncUseCase(component.provideAppRepository(), AppComponent.provideGalleryRepository(component)),
            AppComponent.provideMixpanel(component),
        )
        val photoId = storedPhotos(eventId).single().id
        viewModel.selectGallery(photoId)
        await { viewModel.selectedItems.first { it == listOf(photoId) } }

        val unpublished = shownPhotos(eventId)
        await { PreviewCreateGalleryLink(unpublished, viewModel, eventId, viewModel.selectedItems.value)() }
        assertEquals(PreviewEvent.REQUEST_PUBLISH, await { viewModel.navigation.first() })

        await { galleryRepository().publishImages(eventId, listOf(photoId)).first() }
        val published = shownPhotos(eventId)
        await { PreviewCreateGalleryLink(published, viewModel, eventId, viewModel.selectedItems.value)() }
        val shared = await { viewModel.navigation.first() } as ShareSelectedImageLink

        val shareId = shared.link.removePrefix("https://links.example/share/ids/")
        assertTrue(shared.link, shareId.isNotBlank() && shareId != shared.link)
        assertNotNull(shared.qrCode)
        assertFalse(viewModel.isLoading.value)
    }

    /** The stored photos of session [eventId] as the preview lists them. */
    @Suppress("UNCHECKED_CAST")
    private fun shownPhotos(eventId: String): List<GalleryUI> =
        await { galleryRepository().observeSessionImages(eventId, Filter.ALL).first() as List<GalleryUI> }
}
