package preview

import com.torneto.quickfire.worker.CameraActivityTest
import com.torneto.service.local.entity.ImageEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.camera.CameraStandIn

/** The camera photo preview (route connect_camera/{imageId}) from MainActivity, with the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class PreviewCameraScreenTest : CameraActivityTest() {
    /**
     * Through the screen: the camera photo tapped on the connect camera grid shows; sharing
     * it asks to upload it and, on yes, leaves it uploaded, not queued again; deleting it
     * removes it from the device and the preview moves to the other photo; deleting the last one
     * leaves the preview.
     */
    @Test
    fun previewUploadsAndDeletesTheCameraPhotos() {
        signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        val realm = component.provideAppDatabase().getComponent()
        val stored = { realm.query(ImageEntity::class).find() }
        started {
            tetherTo("Portraits Studio North")
            plugIn(CameraStandIn(app))
            waitFor("two uploaded photos on the grid") { stored().size == 2 && stored().all { it.eventImage.singleOrNull()?.state == 2 && described(it.id) != null } }
            val photos = stored().map { it.id }
            clickDescribed(photos[1])
            waitFor("the preview") { described("Share the selected photo") != null }
            printScreen("preview")

            val states = linkStates(photos[1])
            clickDescribed("Share the selected photo")
            shadowIdle()
            clickButton("Yes")
            waitFor("the question answered") { !shows("Yes") }

            delete()
            waitFor("the other photo") { stored().map { it.id } == listOf(photos[0]) }
            delete()
            waitFor("the preview left") { stored().isEmpty() && shows("Device storage") }
            assertEquals("the uploaded photo is not queued again", listOf(2), states.distinct())
        }
    }

    private fun delete() {
        clickDescribed("Delete")
        shadowIdle()
        clickButton("Delete")
    }

    private fun shadowIdle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
