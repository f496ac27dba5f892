package com.torneto.quickfire.worker

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.EventDeviceInfo
import app.billing.StorageState
import app.navigation.AppComponent
import app.shared.refreshGallery
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.GlobalViewModel
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.ImageEntity
import data.UploadImageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.camera.CameraStandIn
import stubs.camera.ShadowCameraConnection
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * CameraWorker as WorkManager runs it (built by the Hilt worker factory App sets) with the camera
 * stand-in plugged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraConnection::class])
class CameraWorkerTest : DataLayerTest() {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent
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

    @Before
    fun startWorkManagerAfresh() = resetWorkManager()

    @After
    fun stopWorker() {
        EventBus.getDefault().unregister(devices)
        WorkManager.getInstance(app).cancelUniqueWork(WORK)
    }

    /**
     * Jobs 56, 57 and 58: with a session chosen and the camera attached, the worker opens the
     * camera's PTP session, tells the UI of the camera, saves the two photos on its card with links
     * to the session that wait in its upload queue; the queue GlobalViewModel starts uploads them
     * to the server. Detaching the camera ends the session: the UI hears no camera and the worker
     * sends it nothing more.
     */
    @Test
    fun cameraPhotosGoThroughTheSessionsUploadQueueToTheServer() {
        val eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        await { component.provideAppRepository().setEventId(eventId) }
        EventBus.getDefault().register(devices)
        val camera = CameraStandIn(app).apply { attach() }
        WorkManager.getInstance(app).enqueueUniqueWork(
            WORK, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<CameraWorker>().addTag(WORK).build(),
        )

        val media = AppComponent.provideMediaRepository(component)
        assertEquals(2L, await { media.observePendingImageCount(eventId).first { it == 2L } })
        devices.awaitModel(CameraStandIn.MODEL)

        val store = ViewModelStore()
        ViewModelProvider.create(store, viewModelFactory {
            initializer {
                GlobalViewModel(
                    component.sharedViewModelProvider.get() as StorageState,
                    component.brandingProvider.get() as UploadImageManager,
                    component.provideAppRepository(),
                    AppComponent.provideChecklistViewModel(component),
                    AppComponent.provideMixpanel(component),
                )
            }
        })[GlobalViewModel::class]
        await { media.observePendingImageCount(eventId).first { it == 0L } }
        store.clear()
        val realm = component.provideAppDatabase().getComponent()
        val uploaded = realm.query(ImageEntity::class, "eventImage.eventID == \$0", eventId).find()
        assertEquals(listOf(2, 2), uploaded.map { image -> image.eventImage.single().state })
        await { AppComponent.provideGalleryRepository(component).refreshGallery(eventId).first() }
        assertEquals(2, realm.query(GalleryEntity::class, "eventId == \$0", eventId).find().size)

        camera.detach()
        devices.awaitModel(NONE)
        val transfers = camera.transfers
        Thread.sleep(1500)
        assertEquals(transfers, camera.transfers)
    }

    /**
     * Job 57: a camera the app may not use yet is asked for; once the user allows it (the
     * permission broadcast carries the device), the worker connects to it.
     */
    @Test
    fun allowedCameraConnects() {
        signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        EventBus.getDefault().register(devices)
        val camera = CameraStandIn(app).apply { attach(permission = false) }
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
