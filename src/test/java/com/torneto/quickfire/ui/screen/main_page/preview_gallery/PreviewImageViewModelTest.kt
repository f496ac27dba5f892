package com.torneto.quickfire.ui.screen.main_page.preview_gallery

import androidx.test.core.app.ApplicationProvider
import app.billing.GallerySyncUseCase
import app.gallery.GalleryUI
import app.navigation.AppComponent
import app.preview.PreviewCreateGalleryLink
import app.preview.PreviewEvent
import app.preview.ShareSelectedImageLink
import app.sync2.SessionGalleryTest
import com.torneto.quickfire.App
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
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
     * Job 48 (with job 47's accept-for-share): sharing the previewed photo as a link ("Request
     * Share Image Gallery": the preview's PreviewCreateGalleryLink step). While the photo is
     * unpublished the screen is asked to have it published first; once the user accepts, it is
     * published on the server and in the stored gallery, and the share (POST event/gallery/share)
     * gives the screen the photo's public link under the share's id, with its QR code.
     */
    @Test
    fun previewedPhotoIsSharedAsALinkOncePublished() {
        val eventId = sessionWithPhotos(1)
        val viewModel = previewViewModel()
        val photoId = storedPhotos(eventId).single().id
        viewModel.selectGallery(photoId)
        await { viewModel.selectedItems.first { it == listOf(photoId) } }

        val shown = shownPhotos(eventId)
        await { PreviewCreateGalleryLink(shown, viewModel, eventId, viewModel.selectedItems.value)() }
        assertEquals(PreviewEvent.REQUEST_PUBLISH, await { viewModel.navigation.first() })

        await { viewModel.acceptToPublishImageForShare(eventId, viewModel.selectedItems.value) }
        val shared = await { viewModel.navigation.first() } as ShareSelectedImageLink

        assertTrue(storedPhotos(eventId, Filter.APPROVED).any { it.id == photoId })
        assertEquals(1, serverCounts(eventId).published)
        val shareId = shared.link.removePrefix("https://links.example/share/ids/")
        assertTrue(shared.link, shareId.isNotBlank() && shareId != shared.link)
        assertNotNull(shared.qrCode)
        assertFalse(viewModel.isLoading.value)
    }

    /**
     * Job 47: deleting the previewed photo (DELETE event/gallery/images) removes it from the server
     * and the stored gallery, and the preview moves on to the photo beside it.
     */
    @Test
    fun deletedPhotoLeavesTheGalleryAndThePreviewMovesOn() {
        val eventId = sessionWithPhotos(2)
        val viewModel = previewViewModel()
        val (previewed, next) = storedPhotos(eventId).map { it.id }
        viewModel.selectGallery(previewed)
        await { viewModel.selectedItems.first { it == listOf(previewed) } }

        val shown = shownPhotos(eventId)
        await { viewModel.deletePhoto(eventId, listOf(previewed), shown) }

        assertEquals(listOf(next), storedPhotos(eventId).map { it.id })
        assertEquals(GalleryPhotoSizeRes(published = 0, pending = 1, deleted = 1), serverCounts(eventId))
        assertEquals(listOf(next), await { viewModel.selectedItems.first { it == listOf(next) } })
        assertFalse(viewModel.isLoading.value)
    }

    /** The view model as ScreenViewModelProvider builds it (id 28). */
    private fun previewViewModel() = PreviewImageViewModel(
        AppComponent.provideGalleryRepository(component),
        component.provideEventRepository(),
        GallerySyncUseCase(component.provideAppRepository(), AppComponent.provideGalleryRepository(component)),
        AppComponent.provideMixpanel(component),
    )

    /** The photo counts of session [eventId] as the server keeps them (GET event/stats/photos). */
    private fun serverCounts(eventId: String): GalleryPhotoSizeRes =
        await { IGalleryAPI(ApiClientFactory.createClient()).galleryPhotoSize(eventId) }.data!!

    /** The stored photos of session [eventId] as the preview lists them. */
    @Suppress("UNCHECKED_CAST")
    private fun shownPhotos(eventId: String): List<GalleryUI> =
        await { galleryRepository().observeSessionImages(eventId, Filter.ALL).first() as List<GalleryUI> }
}
