package com.torneto.quickfire.worker

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.EventDeviceInfo
import app.navigation.AppComponent
import app.shared.refreshGallery
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.camera.CameraStandIn
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * CameraWorker as WorkManager runs it (built by the Hilt worker factory App sets) with the camera
 * stand-in plugged in.
 */
@RunWith(RobolectricTestRunner::class)
class CameraWorkerTest : CameraActivityTest() {
    private val devices = DeviceEvents()

    /** What the worker tells the UI of the camera (EventBus, as MainActivity subscribes). */
    class DeviceEvents {
        val models = LinkedBlockingQueue<String>()

        @Subscribe
        fun onEventDeviceInfo(event: EventDeviceInfo) {
            models += event.deviceInfo?.model ?: NONE
        }

        /** Waits until the worker reports [model] (posted every 500 ms). */
        fun awaitModel(model: String) {
            val deadline = System.currentTimeMillis() + TIMEOUT
            while (models.poll(TIMEOUT, TimeUnit.MILLISECONDS) != model) {
                assertTrue("the worker did not report $model", System.currentTimeMillis() < deadline)
            }
        }
    }

    @After
    fun stopListening() {
        EventBus.getDefault().unregister(devices)
    }

    /**
     * From MainActivity: with an album picked in connect_camera/session and
     * tethering switched on, the camera plugged in afterwards (the attach intent) shows connected;
     * its three photos and a fourth taken then are saved, shown on the connect camera grid, and
     * uploaded by the upload queue to the album on the server. Pulled out, the camera shows gone
     * and the worker sends it nothing more.
     */
    @Test
    fun cameraPhotosGoThroughTheSessionsUploadQueueToTheServer() {
        val eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        await { component.provideEventRepository().createEvent("Wedding", "Ana & Ben").first() }
        val camera = CameraStandIn(app, 3)
        started {
            tetherTo("Portraits Studio North")
            plugIn(camera)
            camera.takePhoto()

            val realm = component.provideAppDatabase().getComponent()
            val photos = { realm.query(ImageEntity::class, "eventImage.eventID == \$0", eventId).find() }
            waitFor("four uploaded photos on the grid") {
                photos().map { it.eventImage.single().state } == listOf(2, 2, 2, 2) && photos().all { described(it.id) != null }
            }
            await { AppComponent.provideGalleryRepository(component).refreshGallery(eventId).first() }
            assertEquals(4, realm.query(GalleryEntity::class, "eventId == \$0", eventId).find().size)

            camera.detach()
            waitFor("no camera") { shows("Searching for camera") }
            awaitNotPolled(camera)
        }
    }

    /**
     * A camera pulled out and plugged in again connects again, though it still holds the session
     * the app opened on it before.
     */
    @Test
    fun repluggedCameraConnectsAgain() {
        signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        val camera = CameraStandIn(app)
        started {
            tetherTo("Portraits Studio North")
            plugIn(camera)
            camera.detach()
            waitFor("no camera") { shows("Searching for camera") }
            plugIn(camera)
        }
    }

    /**
     * A camera the app may not use yet is asked for; once the user allows it (the
     * permission broadcast carries the device), the worker connects to it.
     */
    @Test
    fun allowedCameraConnects() {
        signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        EventBus.getDefault().register(devices)
        val camera = CameraStandIn(app).apply { attach(permission = false) }
        plugged += camera
        WorkManager.getInstance(app).enqueueUniqueWork(WORK, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<CameraWorker>().build())
        await { while (shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(PERMISSION) }) delay(50) }

        app.sendBroadcast(
            Intent(PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, camera.device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true),
        )
        shadowOf(Looper.getMainLooper()).idle()
        devices.awaitModel(CameraStandIn.MODEL)
    }

    companion object {
        const val WORK = "camera_worker_manager"

        /** WorkManager keeps its instance, and an earlier test's App, across tests: the next use starts one for this test's App. */
        fun resetWorkManager() {
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
        }
        const val NONE = "no camera"
        const val PERMISSION = "app.thehoncho.cameratools.USB_PERMISSION"
    }
}
