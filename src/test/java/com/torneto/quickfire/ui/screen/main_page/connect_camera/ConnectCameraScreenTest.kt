package com.torneto.quickfire.ui.screen.main_page.connect_camera

import app.navigation.AppComponent
import app.shared.refreshGallery
import com.torneto.quickfire.worker.CameraActivityTest
import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlinx.coroutines.flow.first
import com.torneto.service.local.entity.ImageEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.camera.CameraStandIn

/**
 * The connect-camera screen from MainActivity: an album picked, tethering on and the camera
 * stand-in plugged in with two photos, which the upload queue uploads.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectCameraScreenTest : CameraActivityTest() {
    /**
     * The screen says the camera is connected and where its photos go, and shows them; the
     * filter keeps the uploaded or the other ones, and tapping a photo opens its preview.
     */
    @Test
    fun screenShowsTheConnectedCameraAndFiltersItsPhotos() = withTwoUploadedPhotos { photos ->
        assertEquals(true, shows("Camera photos go to Portraits. Tap to change the album."))
        click("Not uploaded")
        waitFor("no photo waiting") { photos.none { described(it) != null } }
        click("Uploaded")
        waitFor("the uploaded photos") { photos.all { described(it) != null } }
        clickDescribed(photos[0])
        waitFor("the photo's preview") { described("Share the selected photo") != null }
    }

    /**
     * In selection mode the upload of the selected photos, already uploaded, is asked for:
     * their links stay uploaded and each stands in the album once; the selected photo is deleted
     * from the device and the grid.
     */
    @Test
    fun selectedPhotosAreQueuedForUploadOrDeleted() = withTwoUploadedPhotos { photos ->
        click("Select")
        waitFor("selection mode") { shows("Upload") }
        photos.forEach { clickDescribed(it) }
        waitFor("two selected") { shows("2") }
        click("Upload")
        // The request has been written once selection mode is left; a photo queued again would be uploaded before its link is 2 again.
        waitFor("selection mode left, the photos uploaded") { shows("Select") && photos.all { link(it) == 2 } }
        await { AppComponent.provideGalleryRepository(component).refreshGallery(eventId).first() }
        assertEquals(2, component.provideAppDatabase().getComponent().query(GalleryEntity::class, "eventId == \$0", eventId).find().size)

        click("Select")
        waitFor("selection mode") { shows("Upload") }
        clickDescribed(photos[1])
        waitFor("one selected") { shows("1") }
        click("Delete")
        waitFor("the deleted photo gone") { stored(photos[1]) == null && described(photos[1]) == null }
        assertEquals(2, link(photos[0]))
    }

    /** The device storage screen, from connect camera, counts the album's photos on this device. */
    @Test
    fun deviceStorageCountsTheSessionsPhotos() = withTwoUploadedPhotos {
        click("Device storage")
        waitFor("the count") { shows("2 photos on this device") }
    }

    /** Signs up with two albums, tethers the camera to one, plugs it in and runs [block] once its two photos are uploaded. */
    private fun withTwoUploadedPhotos(block: (List<String>) -> Unit) {
        eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        await { component.provideEventRepository().createEvent("Wedding", "Ana & Ben").first() }
        started {
            tetherTo("Portraits Studio North")
            plugIn(CameraStandIn(app))
            val realm = component.provideAppDatabase().getComponent()
            waitFor("two uploaded photos on the grid") {
                realm.query(ImageEntity::class).find().let { stored -> stored.size == 2 && stored.all { it.eventImage.singleOrNull()?.state == 2 && described(it.id) != null } }
            }
            block(realm.query(ImageEntity::class).find().map { it.id })
        }
    }

    private lateinit var eventId: String

    private fun stored(id: String): ImageEntity? =
        component.provideAppDatabase().getComponent().query(ImageEntity::class, "id == \$0", id).first().find()

    private fun link(id: String): Int? = stored(id)?.eventImage?.single()?.state
}
