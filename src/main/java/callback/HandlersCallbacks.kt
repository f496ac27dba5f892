package callback

import com.torneto.quickfire.worker.CameraWorker

/** The handlers' callbacks of a camera worker: they act on the [worker] that made them. */
class HandlersCallbacks(val worker: CameraWorker)
