package com.torneto.quickfire.worker

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.navigation.AppComponent
import com.torneto.quickfire.ActivityTest
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.camera.CameraStandIn
import stubs.camera.ShadowCameraConnection

/**
 * Base of the camera's tests from MainActivity, with the camera stand-in: each starts WorkManager
 * for its own App and stops the camera worker after it.
 */
@Config(shadows = [ShadowCameraConnection::class])
abstract class CameraActivityTest : ActivityTest() {
    protected val component = app.generatedComponent() as AppComponent

    @Before
    fun startWorkManagerAfresh() = CameraWorkerTest.resetWorkManager()

    private val recorders = CoroutineScope(Dispatchers.IO)
    /** The cameras the test plugged in: [stopWorker] waits until none of them is polled. */
    protected val plugged = mutableListOf<CameraStandIn>()

    /** Stops the worker, and waits until it no longer polls the camera: the next test's camera is the stand-in it would reach. */
    @After
    fun stopWorker() {
        recorders.cancel()
        WorkManager.getInstance(app).cancelUniqueWork(CameraWorkerTest.WORK)
        plugged.forEach { awaitNotPolled(it) }
    }

    /** Waits until [camera] is no longer polled. */
    protected fun awaitNotPolled(camera: CameraStandIn) =
        waitFor("the camera no longer polled") { camera.transfers.let { before -> Thread.sleep(1000); before == camera.transfers } }

    /** The states that photo [id]'s link to its album takes from now on, as the device stores them. */
    protected fun linkStates(id: String): List<Int> {
        val states = CopyOnWriteArrayList<Int>()
        recorders.launch {
            component.provideAppDatabase().getComponent().query(ImageEntity::class, "id == \$0", id).asFlow()
                .collect { change -> change.list.firstOrNull()?.eventImage?.singleOrNull()?.state?.let { states += it } }
        }
        return states
    }

    /** The states of the camera worker's unique work. */
    protected fun work(): List<WorkInfo.State> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(CameraWorkerTest.WORK).get().map { it.state }

    /** The service screen's switch. */
    protected fun tetherSwitch() = findAll { it.config.contains(SemanticsProperties.ToggleableState) }.firstOrNull()

    /**
     * From home, as the user does: connect camera, the album picker's [album] ("name client"), and
     * tethering switched on in the service screen; back on the connect camera screen.
     */
    protected fun tetherTo(album: String) {
        waitFor("home") { shows("Connect camera") }
        click("Connect camera")
        waitFor("the connect camera screen") { shows("Device storage") }
        click("Select an album for your camera photos")
        waitFor("the album picker") { shows(album) }
        click(album)
        waitFor("the connect camera screen with the album") { shows("Device storage") }
        click("Tether connection")
        waitFor("the service screen") { tetherSwitch() != null }
        // Its effects, which hear the switch, start once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        click(tetherSwitch()!!)
        waitFor("the camera worker") { work() == listOf(WorkInfo.State.RUNNING) && shows("Searching for camera…") }
        back()
        waitFor("the connect camera screen searching") { shows("Device storage") }
    }

    /** Plugs [camera] in and hands MainActivity the attach intent, as the system does. */
    protected fun plugIn(camera: CameraStandIn) {
        plugged += camera
        camera.attach()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
            activity, Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, camera.device),
        )
        waitFor("the connected camera") { shows("Connected ${CameraStandIn.MODEL}") }
    }
}
