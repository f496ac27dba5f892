/*
 * Suspending shorthand that hands this worker to CameraWorker.initialize.
 */
package app.camera2

import com.torneto.quickfire.worker.CameraWorker

suspend fun CameraWorker.initWorker() {
    CameraWorker.initialize(this)
}
