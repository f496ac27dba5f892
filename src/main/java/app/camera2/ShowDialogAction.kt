/*
 * On each signal, it returns at once unless show is true and the worker has a current event id.
 * Otherwise it marks the checklist helper as uploading, resolves its initial state, then updates
 * its dialog.
 */
package app.camera2

import android.util.Log
import com.torneto.quickfire.worker.CameraWorker
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDialogAction(
    private val worker: CameraWorker,
    private val show: Boolean
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (worker.currentEventId == null || !show) return

        Log.d("ChecklistHelperNav", "isShowDialog CameraWorker")

        worker.checklistHelper.setIsUploading(true)
        worker.checklistHelper.resolveInitialState()

        worker.checklistHelper.updateDialog(null, null, true, null)

    }

}
