package com.torneto.quickfire.ui.screen.main_page

import android.net.Uri
import androidx.navigation.NavHostController
import app.navigation.AppComponent
import app.sync2.FileUploadLoop
import coil.imageLoader
import io.github.centrifugal.centrifuge.Client
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.R
import com.torneto.service.api.IEventAPI
import com.torneto.service.api.IGalleryAPI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * The session detail from MainActivity: signed up with an album whose photos are on
 * the server, the user opens it from home and uses what the screen shows. A phone's screen, so the
 * album's photos fit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionDetailScreenTest : ActivityTest() {
    private val component get() = app.generatedComponent() as AppComponent
    private val gallery = IGalleryAPI(ApiClientFactory.createClient())

    /**
     * The photo picker's two JPEG files (a content and a file Uri) are uploaded,
     * the progress then the count shown; the gallery shows each photo as its image from its URL.
     */
    @Test
    fun photosPickedOnThePhoneAreUploadedAndShownAsImages() = openAlbum(photos = 1) { eventId ->
        click(text(R.string.upload))
        val content = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(content) { jpeg("picked.jpg").inputStream() }
        answerGallery(content, Uri.fromFile(jpeg("picked-2.jpg")))
        waitFor("the upload's end") { shows(app.getString(R.string.upload_multiple_photo, 2)) }
        waitFor("the three photos as their images") { shownPhotos(eventId).size == 3 }
        assertEquals(3, await { gallery.galleryPhotoSize(eventId) }.data!!.pending)
    }

    /**
     * As photos are added and published on the server, the header shows the server's counts;
     * published while the user looks at a photo's preview, they show on the return to the album.
     */
    @Test
    fun headerShowsTheServersCounts() = openAlbum(photos = 1) { eventId ->
        uploadPhotos(eventId, 2)
        val ids = photoIds(eventId)
        await { gallery.updateShowGalleryGallery(eventId, ids.take(1), true) }
        waitFor("the counts") { shows("${text(R.string.published)}: 1 · 3") }
        waitFor("the photos") { shownPhotos(eventId).size == 3 }
        clickDescribed(ids.last())
        waitFor("the preview") { controller.currentDestination?.route != "session_detail/{sessionId}" }
        await { gallery.updateShowGalleryGallery(eventId, ids, true) }
        back()
        waitFor("the counts on the return") { shows("${text(R.string.published)}: 3 · 3") }
    }

    /**
     * A photo published, then one added, on the server (as from another device) show on the
     * open album unasked.
     */
    @Test
    fun changesOnTheServerShowOnTheOpenAlbum() = openAlbum(photos = 1) { eventId ->
        waitFor("the photo") { shownPhotos(eventId).size == 1 }
        val ids = photoIds(eventId)
        await { gallery.updateShowGalleryGallery(eventId, ids, true) }
        waitFor("the photo published") { shows(text(R.string.published)) }
        uploadPhotos(eventId, 1)
        waitFor("the added photo") { shownPhotos(eventId).size == 2 }
    }

    /**
     * Publish publishes every ticked photo on the server, and their rows show it; then
     * Unpublished takes them back.
     */
    @Test
    fun tickedPhotosArePublishedThenUnpublished() = openAlbum(photos = 2) { eventId ->
        tickAll(eventId)
        click(text(R.string.publish))
        waitFor("two photos published") { findAll(text(R.string.published)).size == 2 }
        assertEquals(2, await { gallery.galleryPhotoSize(eventId) }.data!!.published)
        click(text(R.string.unpublished))
        waitFor("two photos unpublished") { findAll(text(R.string.unpublished)).size == 2 }
        assertEquals(0, await { gallery.galleryPhotoSize(eventId) }.data!!.published)
    }

    /** Ticked photos, published first, are shared as a link of their own. */
    @Test
    fun tickedPhotosAreSharedAsALink() = openAlbum(photos = 2) { eventId ->
        tickAll(eventId)
        click(text(R.string.share_gallery))
        tap(text(R.string.yes))
        waitFor("the link") { link() != null }
        assertTrue(link()!!.startsWith("https://public.photoshare.example/share/ids/"))
        assertEquals(2, await { gallery.galleryPhotoSize(eventId) }.data!!.published)
    }

    /** A ticked photo goes to the chosen desktop printer in the copies set on the sheet, and the album says so. */
    @Test
    fun tickedPhotoIsPrintedInTheCopiesSet() {
        lateinit var printer: Client
        lateinit var requests: BlockingQueue<String>
        openAlbum(photos = 1, before = {
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            printer = desktopPrintClient(uid, OFFICE_PRINTER)
            requests = printRequests(printer, "$uid:Office")
        }) { eventId ->
            tickAll(eventId)
            click(text(R.string.print))
            tap("Office")
            click("+")
            waitFor("two copies") { shows("${text(R.string.copies)}: 2") }
            click(text(R.string.print))
            val request = requests.poll(TIMEOUT, TimeUnit.MILLISECONDS)
            printer.disconnect()
            assertTrue(request, request.contains("\"id\":\"${photoIds(eventId).single()}\"") && request.contains("\"qty\":2"))
            waitFor("the sent message") { shows(text(R.string.print_sent)) }
        }
    }

    /** The album deleted from ⋮ leaves the server and home's list; the user's other album stays. */
    @Test
    fun deletedAlbumLeavesHome() = openAlbum(photos = 0, before = { await { component.provideEventRepository().createEvent("Wedding", "Ana & Ben").first() } }) { eventId ->
        tap("⋮")
        tap(text(R.string.delete))
        tap(text(R.string.yes))
        waitFor("home without the album") { shows("Wedding · Ana & Ben") && !shows("Portraits · Studio North") }
        val fetched = runCatching { await { IEventAPI(ApiClientFactory.createClient()).get(eventId) } }
        assertEquals("event not found", fetched.exceptionOrNull()?.message)
    }

    /** The plan's Upgrade opens the subscription sheet, which leads to the paywall and the plans. */
    @Test
    fun upgradeLeadsToThePaywallAndThePlans() = openAlbum(photos = 0) {
        tap(text(R.string.upgrade))
        tap(text(R.string.plans))
        waitFor("the plans") { controller.currentDestination?.route == "settings/subscription_plans" }
        back()
        tap(text(R.string.upgrade))
        waitFor("the subscription sheet") { shows(text(R.string.plans)) }
        click(text(R.string.upgrade))
        waitFor("the paywall") { controller.currentDestination?.route == "paywall" }
    }

    /** Each item of ⋮ opens a page that the route graph registers; none other is offered. */
    @Test
    fun moreSheetOpensRegisteredPages() = openAlbum(photos = 0) {
        val pages = mapOf(
            R.string.album_settings to "session_detail/{sessionId}/session_settings",
            R.string.branding to "album_detail/{albumId}/album_settings/branding",
            R.string.device_storage to "settings/local_storage",
            R.string.print to "print_instruction",
        )
        for ((item, route) in pages) {
            tap("⋮")
            tap(text(item))
            waitFor(route) { controller.currentDestination?.route == route }
            back()
            waitFor("the album again") { controller.currentDestination?.route == "session_detail/{sessionId}" }
        }
        tap("⋮")
        waitFor("the sheet") { shows(text(R.string.album_settings)) }
        val items = listOf(R.string.album_settings, R.string.branding, R.string.device_storage, R.string.print, R.string.delete, R.string.cancel)
        assertEquals(items.map { "[button ${text(it)}]" }, screen().lines())
    }

    private lateinit var controller: NavHostController

    /**
     * Signs up with an album (Portraits · Studio North) holding [photos] photos on the server, runs
     * [before], then opens the album from home in MainActivity and runs [block] with its id.
     */
    private fun openAlbum(photos: Int, before: () -> Unit = {}, block: (String) -> Unit) {
        val eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        uploadPhotos(eventId, photos)
        before()
        started {
            controller = routeController()
            waitFor("home") { shows("Portraits · Studio North") }
            click("Portraits · Studio North")
            waitFor("the album") { shows("Studio North") && shows("⋮") }
            block(eventId)
        }
    }

    private fun text(id: Int) = app.getString(id)

    /** Taps [text] once it shows. */
    private fun tap(text: String) {
        waitFor(text) { shows(text) }
        click(text)
    }

    /** Edit, then a tap on each photo of album [eventId]. */
    private fun tickAll(eventId: String) {
        click(text(R.string.edit))
        val ids = photoIds(eventId)
        waitFor("the photos") { shownPhotos(eventId).size == ids.size }
        ids.forEach { id -> clickDescribed(id) }
        waitFor("the photos ticked") { shows("${ids.size}") }
    }

    /** The ids of album [eventId]'s photos on the server, newest first. */
    private fun photoIds(eventId: String) = await { gallery.fetchGalleryInit(eventId) }.data!!.galleries.map { it.id }

    /** The photos of album [eventId] that the screen shows as their images, loaded from their URLs. */
    private fun shownPhotos(eventId: String): List<String> {
        val loaded = app.imageLoader.memoryCache?.keys.orEmpty().map { it.key }
        return await { gallery.fetchGalleryInit(eventId) }.data!!.galleries
            .filter { described(it.id) != null && it.thumbnail.path in loaded }.map { it.id }
    }


    /** The link the link dialog shows. */
    private fun link(): String? = screen().lines().firstOrNull { it.startsWith("https://") }

    /** A JPEG file as a phone's camera leaves one. */
    private fun jpeg(name: String): File = File(app.cacheDir, name).also {
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

    /** Uploads [photos] photos to album [eventId] on the server, as from another device. */
    private fun uploadPhotos(eventId: String, photos: Int) {
        val files = (1..photos).map { jpeg("camera-$it.jpg") }
        val media = AppComponent.provideMediaRepository(component)
        await { flow { FileUploadLoop(this, files, media, eventId, MutableStateFlow(photos)) }.collect {} }
    }
}
