package previewgallery

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sync2.SessionGalleryTest
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.R
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.services.Filter
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The gallery photo preview (route session_detail/{sessionId}/{galleryId}?filter=…)
 * run from MainActivity: home, the album, a tapped photo.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageScreensTest : SessionGalleryTest() {

    /**
     * A photo tapped on the album's detail opens its preview; a swipe shows the next photo
     * and a swipe back the first again. Under the detail's "Published" filter, the preview of the
     * published photo pages through the published photos only.
     */
    @Test
    fun tappedPhotoPreviewsAndPagesThroughTheFilteredPhotos() {
        val eventId = sessionWithPhotos(2)
        val (first, next) = storedPhotos(eventId).map { it.id }
        started {
            openAlbum()
            tapPhoto(0)
            waitFor("the tapped photo") { previewOf(first) && shows("Portraits") }
            swipePage()
            waitFor("the next photo, its switch") { described(next) != null && described(first) == null && switchEnabled() }
            swipePage(forward = false)
            waitFor("the first photo again, its switch") { described(first) != null && described(next) == null && switchEnabled() }

            toggle(app.getString(R.string.unpublished))
            waitFor("the first photo published") { shows(app.getString(R.string.published)) }
            back()
            waitFor("the album") { shows("⋮") }
            click(app.getString(R.string.all))
            waitFor("the filters") { shows(app.getString(R.string.cancel)) }
            click(app.getString(R.string.published))
            waitFor("the published photo only") { photoRows().size == 1 }
            tapPhoto(0)
            waitFor("the published photo") { previewOf(first) }
            swipePage()
            settle()
            assertTrue(screen(), described(first) != null && described(next) == null)
        }
    }

    /**
     * The preview's switch publishes the photo and unpublishes it again (PUT
     * event/gallery/show-gallery), and ⋮, Delete, confirmed, deletes it (DELETE
     * event/gallery/images): the server agrees each time, and the preview moves on to the photo
     * beside it.
     */
    @Test
    fun switchPublishesAndUnpublishesAndDeleteRemovesThePhoto() {
        val eventId = sessionWithPhotos(2)
        val (first, next) = storedPhotos(eventId).map { it.id }
        started {
            openAlbum()
            tapPhoto(0)
            waitFor("the preview") { previewOf(first) && shows(app.getString(R.string.unpublished)) }

            toggle(app.getString(R.string.unpublished))
            waitFor("the photo published") { shows(app.getString(R.string.published)) }
            assertEquals(1, serverCounts(eventId).published)
            toggle(app.getString(R.string.published))
            waitFor("the photo unpublished") { shows(app.getString(R.string.unpublished)) }
            assertEquals(0, serverCounts(eventId).published)

            clickDescribed(app.getString(R.string.more_options))
            waitFor("the more options") { shows(app.getString(R.string.delete)) }
            click(app.getString(R.string.delete))
            waitFor("the confirmation") { shows(app.getString(R.string.delete_photo_album_question)) }
            click(app.getString(R.string.delete))
            waitFor("the next photo") { described(next) != null }
            assertEquals(GalleryPhotoSizeRes(published = 0, pending = 1, deleted = 1), serverCounts(eventId))
        }
    }

    /**
     * Sharing the unpublished previewed photo asks to
     * publish it first; once accepted it is published on the server and its public link (POST
     * event/gallery/share) shows with its QR code. ⋮, Share gallery shows the session's online
     * gallery.
     */
    @Test
    fun sharedPhotoIsPublishedFirstAndTheLinksShow() {
        val eventId = sessionWithPhotos(1)
        val photoId = storedPhotos(eventId).single().id
        started {
            openAlbum()
            tapPhoto(0)
            waitFor("the preview") { previewOf(photoId) }

            clickDescribed(app.getString(R.string.share_description))
            waitFor("the request to publish") { shows(app.getString(R.string.publish_photo_description)) }
            click(app.getString(R.string.publish))
            waitFor("the photo's link") { screen().lines().any { it.startsWith("https://links.example/share/ids/") } }
            val link = screen().lines().first { it.startsWith("https://links.example/share/ids/") }
            assertNotNull("the link's QR code", described(link))
            assertEquals(1, serverCounts(eventId).published)
            assertTrue(storedPhotos(eventId, Filter.APPROVED).any { it.id == photoId })
            click(app.getString(R.string.share_gallery))
            waitFor("the link's share") { !shows(app.getString(R.string.share_gallery)) }

            clickDescribed(app.getString(R.string.more_options))
            waitFor("the more options") { shows(app.getString(R.string.share_gallery)) }
            click(app.getString(R.string.share_gallery))
            waitFor("the online gallery's link and QR code") {
                shows("https://public.photo-share.example/$eventId") && described("https://public.photo-share.example/$eventId") != null
            }
        }
    }

    /**
     * With the user's desktop print client connected, the print bar lists its printer;
     * chosen, with two copies, Print sends the previewed photo to it and the preview says so; the
     * print bar's "How to print wirelessly" opens the print instructions.
     */
    @Test
    fun previewedPhotoIsPrintedAndTheInstructionsOpen() {
        val eventId = sessionWithPhotos(1)
        val photoId = storedPhotos(eventId).single().id
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, OFFICE_PRINTER)
        val requests = printRequests(printer, "$uid:Office")
        try {
            started {
                openAlbum()
                tapPhoto(0)
                waitFor("the preview") { previewOf(photoId) }

                click(app.getString(R.string.print))
                waitFor("the print client's printer") { shows("Office") }
                click("Office")
                click("+")
                waitFor("two copies") { shows("2") }
                findAll(app.getString(R.string.print)).last().let { click(it) }
                waitFor("the print sent") { shows(app.getString(R.string.print_sent)) }
                val request = requests.poll(TIMEOUT, TimeUnit.MILLISECONDS)
                assertNotNull("print request published", request)
                assertTrue(request, request.contains("\"id\":\"$photoId\"") && request.contains("\"qty\":2"))

                click(app.getString(R.string.print))
                waitFor("the print bar") { shows(app.getString(R.string.how_to_print_wireless)) }
                click(app.getString(R.string.how_to_print_wireless))
                waitFor("the print instructions") { shows(app.getString(R.string.print_instruction_one)) }
            }
        } finally {
            printer.disconnect()
        }
    }

    /** From home, the signed-up user's album ("Portraits") with its photos listed. */
    private fun openAlbum() {
        waitFor("home") { shows("Portraits · Studio North") }
        click("Portraits · Studio North")
        waitFor("the album's photos") { photoRows().isNotEmpty() }
    }

    /** The album's photo rows (in its gallery), newest first: each shows the photo's published state. */
    private fun photoRows(): List<SemanticsNode> {
        val states = listOf(app.getString(R.string.published), app.getString(R.string.unpublished))
        val gallery = findAll { it.config.getOrNull(SemanticsProperties.TestTag) == "gallery" }.singleOrNull() ?: return emptyList()
        return gallery.children.filter { row ->
            row.config.contains(SemanticsActions.OnClick) && states.any { textOf(row).orEmpty().endsWith(it) }
        }
    }

    private fun tapPhoto(index: Int) = click(photoRows()[index])

    /** Whether the preview's published switch can be tapped: the preview has selected the photo it shows. */
    private fun switchEnabled() =
        findAll { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.any { !it.config.contains(SemanticsProperties.Disabled) }

    /** Whether the preview (no longer the album's gallery) shows the photo [id]. */
    private fun previewOf(id: String) = described(id) != null && photoRows().isEmpty()

    /** The photo counts of session [eventId] as the server keeps them (GET event/stats/photos). */
    private fun serverCounts(eventId: String): GalleryPhotoSizeRes =
        await { IGalleryAPI(ApiClientFactory.createClient()).galleryPhotoSize(eventId) }.data!!
}
