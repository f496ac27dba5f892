package com.torneto.quickfire.ui.screen.main_page.preview_gallery

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.GallerySyncUseCase
import app.gallery.GalleryUI
import app.navigation.AppComponent
import app.preview.ChangePrinterAction
import app.preview.ChangeQtyAction
import app.preview.PreviewCreateGalleryLink
import app.preview.PrintAction
import app.preview.SetFilterCoroutine
import app.preview.UiState
import app.printer.PrinterClientProvider
import app.shared.publishImages
import app.sync2.ApprovalFilter
import app.subscription2.PrinterSelectionUI
import com.google.firebase.auth.FirebaseAuth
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
import java.util.concurrent.TimeUnit

/**
 * The gallery photo preview's view model, built from App's component as ScreenViewModelProvider
 * builds it (id 28), driven through the steps its screen's actions run.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageViewModelTest : SessionGalleryTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Job 46: previewing a gallery photo (route session_detail/{sessionId}/{galleryId}?filter=…):
     * the preview lists the session's stored photos with the previewed one current and the session
     * shown; the "published" filter (SetFilterCoroutine) keeps the published photos only.
     */
    @Test
    fun previewListsTheSessionPhotosByFilter() {
        val eventId = sessionWithPhotos(2)
        val (previewed, published) = storedPhotos(eventId).map { it.id }
        await { galleryRepository().publishImages(eventId, listOf(published)).first() }
        val viewModel = previewViewModel()
        // The session the route's SetEventIdCoroutine sets (that step stays out of the build).
        viewModel.query.value = eventId
        viewModel.selectGallery(previewed)

        val all = await {
            viewModel.state.first { (it as UiState).listGalleryDisplay.size == 2 && it.currentGallery != null && it.session != null }
        } as UiState
        assertEquals(previewed, all.currentGallery.id)
        assertEquals(false, all.isApproveState)
        assertEquals("Portraits", all.session?.event?.name)

        zr.c_2.p(viewModel.viewModelScope, ls.m0_2.c, 0, SetFilterCoroutine(ApprovalFilter.APPROVED.ordinal, viewModel, null), 2)
        val shown = await { viewModel.state.first { (it as UiState).listGalleryDisplay.size == 1 } } as UiState
        assertEquals(listOf(published), shown.listGalleryDisplay.map { (it as GalleryUI).gallery.id })
    }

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

    /**
     * Job 49: printing the previewed photo. With the user's desktop print client connected and
     * listed, the photo previewed, that printer chosen and two copies asked for (the OnPrinterChange
     * and OnQtyChange steps), "Print" (PrintGallery's step) publishes a print request for the photo
     * on the printer's channel of the user, and the screen is told it was sent.
     */
    @Test
    fun previewedPhotoIsSentToTheChosenPrinter() {
        val eventId = sessionWithPhotos(1)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, OFFICE_PRINTER)
        val requests = printRequests(printer, "$uid:Office")
        val client = PrinterClientProvider().getClient()
        try {
            client.listenPrinter(uid)
            val viewModel = previewViewModel()
            val photoId = storedPhotos(eventId).single().id
            // The session the route's SetEventIdCoroutine sets (that step stays out of the build).
            viewModel.query.value = eventId
            viewModel.selectGallery(photoId)
            zr.c_2.p(viewModel.viewModelScope, ls.m0_2.c, 0, ChangePrinterAction(viewModel, "Office", null), 2)
            zr.c_2.p(viewModel.viewModelScope, ls.m0_2.c, 0, ChangeQtyAction(viewModel, photoId, 2, null), 2)
            await {
                viewModel.state.first { state ->
                    state as UiState
                    state.session != null && state.galleryPrinter.isNotEmpty() &&
                        state.listPrinter.any { (it as PrinterSelectionUI).isSelected }
                }
            }

            viewModel.runAction(PrintAction(viewModel, null))

            assertEquals(PreviewEvent.SHOW_PRINT_SNACKBAR, await { viewModel.navigation.first() })
            val request = requests.poll(TIMEOUT, TimeUnit.MILLISECONDS)
            assertNotNull("print request published", request)
            assertTrue(request, request.contains("\"id\":\"$photoId\"") && request.contains("\"qty\":2"))
        } finally {
            client.stopListenPrinter()
            printer.disconnect()
        }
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
