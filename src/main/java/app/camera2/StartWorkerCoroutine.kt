/*
 * Suspending shorthand for CameraWorker.start; WorkerHelper.start reaches it through the camera
 * listener.
 */
package app.camera2

import com.torneto.quickfire.worker.CameraWorker

suspend fun CameraWorker.startWorker() {
    CameraWorker.start(this)
}
