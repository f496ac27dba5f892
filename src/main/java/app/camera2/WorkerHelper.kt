/*
 * Sets up and tears down the USB link to a camera. Callers must set cameraListener and usbDevice
 * before initialize. initialize opens the device, starts a UsbWorker processing its queue, builds
 * a Session and queues a vendor-specific engine whose client is the listener. The worker field is
 * assigned only when all of this succeeds. stop cancels the worker and blocks until it is no
 * longer alive, cleanUp only drops the references, and start runs the CameraWorker that belongs to
 * the listener.
 */
package app.camera2

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import app.billing.ErrorLogger
import app.usb.UsbConnection
import app.usb.UsbWorker
import camera.control.CameraSetup
import camera.control.CanonCamera
import camera.control.NikonCamera
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import session.Session

class WorkerHelper(val context: Context,
                   val logger: ErrorLogger,) {

    var worker: UsbWorker? = null
    var usbDevice: UsbDevice? = null
    var cameraListener:  CameraWorkerCallbacks? = null

    var session: Session? = null

    /**
     * Only drops references; unlike stop it does not cancel the worker, and cameraListener is
     * kept.
     */
    fun cleanUp() {
        Log.d("WorkerHelper", "Start cleaning up.")
        Log.v(
            "WorkerHelper",
            "Cleaning up current state worker: ${worker != null} session: ${session != null} usbDevice: ${usbDevice != null}"
        )
        worker = null
        session = null
        usbDevice = null
        Log.d("WorkerHelper", "Clean up complete")
    }

    fun initialize() {
        Log.d("WorkerHelper", "Start initializing")
        Log.v("WorkerHelper", "Checking the camera listener its already set or not")
        val cameraListener = cameraListener ?: throw IllegalArgumentException("Camera listener is null")
        val usbDeviceData = usbDevice ?: throw IllegalArgumentException("UsbDevice is null")
        Log.v(
            "WorkerHelper",
            "Creating PTPUsbConnection by calling createPTPConnection() with usbDeviceData: $usbDeviceData"
        )

        Log.d("WorkerHelper", "Creating PTPUsbConnection from usbDevice")
        Log.v("WorkerHelper", "PTPUsbConnection use usbDevice: $usbDeviceData")

        // Any throw inside becomes the IllegalArgumentException below, including the
        // NullPointerException when openDevice returns null. claimInterface is called with force
        // set, which lets Android detach a kernel driver from the interface if needed.
        val connectionResult = runCatching {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            val usbInterface = usbDeviceData.getInterface(0)
            val connection = manager.openDevice(usbDeviceData)
            connection.claimInterface(usbInterface, true)
            return@runCatching UsbConnection(connection, usbInterface)
        }
        val result = connectionResult
        val ptpConnection = result.getOrNull() ?: throw IllegalArgumentException("PTPUsbConnection is null")

        Log.d("WorkerHelper", "PTPUsbConnection created successfully")
        Log.d("WorkerHelper", "PTPUsbConnection created successfully")

        Log.d("WorkerHelper", "Creating new Worker with ptpUsbConnection and logger")
        // The Session is stored in the field before any engine exists; the local below re-reads
        // it.
        session = Session(logger)
        // Create the Worker
        val transformed = UsbWorker(ptpConnection, logger)

        Log.d("WorkerHelper", "Worker created successfully, let fire up the worker")

        // The worker's queue loop is launched before the engine is offered to commandQueue.
        transformed.launch { transformed.processQueue() }

        Log.d("WorkerHelper", "Worker started successfully, let offer the engine to the worker.")

        Log.d("WorkerHelper", "Getting engine for usbDevice")
        Log.v("WorkerHelper", "usbDevice that use for get engine: $usbDeviceData")
        Log.d("WorkerHelper", "Creating new session")

        val session = session ?: throw IllegalArgumentException("Session is null")

        Log.d("WorkerHelper", "Session created successfully")

        // Get the vendor ID of the usbDevice
        val vendorId = usbDeviceData.vendorId

        // Initialize engine based on the vendor ID
        val engine = when {
            // Each supported vendor gets its own engine type, and every engine reports back
            // through the same cameraListener.
            vendorId == 0x04a9 -> {
                Log.d("WorkerHelper", "Canon camera detected, let create CanonCamera")
                CanonCamera(session).apply {
                    client = cameraListener
                }
            }
            vendorId == 0x04b0 -> {
                Log.d("WorkerHelper", "Nikon camera detected, let create NikonCamera")
                NikonCamera(session).apply {
                    client = cameraListener
                }
            }
            vendorId == 0x054C -> {
                Log.d("WorkerHelper", "Sony camera detected, let create SonyCamera")
                CameraSetup(session).apply {
                    client = cameraListener
                }
            }
            else -> {
                // For an unsupported vendor, the new worker is stopped and cancelled and the
                // connection is closed before the throw; the worker field is not assigned.
                transformed.isRunning = false
                transformed.cancel()
                ptpConnection.close()
                throw IllegalArgumentException("Unsupported vendorId: ${usbDeviceData.vendorId}")
            }
        }

        // Offer the engine to the Worker
        transformed.commandQueue.offer(engine)
        Log.d("WorkerHelper", "Engine offered successfully")
        worker = transformed
    }



    fun stop() {
        Log.d("WorkerHelper", "Request to stop worker.")
        if (worker != null) {
            Log.d("WorkerHelper", "Worker is not null, calling stop")
            worker?.let {
                it.isRunning = false
                it.cancel()
            }
            // Polls every 100 ms on the calling thread with no timeout, so the call lasts as long
            // as isAlive stays true; the field is cleared only afterwards.
            while (worker?.isAlive() == true) {
                // Wait until the worker has stopped
                Log.d("WorkerHelper", "Worker is still running, waiting for it to stop.")
                Thread.sleep(100)
            }
            worker = null
            Log.d("WorkerHelper", "Worker has stopped.")
        } else {
            Log.w("WorkerHelper", "Worker is null, nothing to stop.")
        }
    }

    /** Runs the worker's observers (device search, USB channel, session) until the worker ends. */
    suspend fun start() {
        // Uses the listener's CameraWorker, not the UsbWorker held in worker, so it does not
        // depend on the worker field.
        val worker = cameraListener?.worker ?: throw IllegalArgumentException("Camera listener is null")
        worker.startWorker()
    }
}
