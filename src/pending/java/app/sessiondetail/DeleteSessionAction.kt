package app.sessiondetail

import android.util.Log

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

import helpers.metricsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class DeleteSessionAction(val viewModel: SessionDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // The event id is read once, at invocation. Later changes to searchQuery do not affect
        // this deletion.
        val eventId = viewModel.searchQuery.value
        metricsLogger(viewModel.analytics).logMetric("Delete Session", 1.0)

        val deletion = viewModel.settingsStore.deleteSession(eventId)
        val tracked = os.z_2({ str: String? ->
                trackProcessInProgress(
                    viewModel.userRepository, "DeleteEvent",
                    "string" to str

                )
                // Camera sync is triggered only when the progress string equals "End", never on
                // intermediate values.
                if (str == "End"){
                    Log.d("SessionDetailViewModel", "deleteSession completed")
                    viewModel.sendIntent(TriggerCameraSync)
                }
            }, deletion)
        val guarded = os.u_2(tracked) { e ->
                Log.e("SessionDetailViewModel", "Error in deleteSession", e)
            }
        // A null cause means the chain finished normally.
        os.b0_2(guarded) { cause: Throwable? ->
                if (cause == null) {
                    Log.d("SessionDetailViewModel", "deleteSession completed")
                } else {
                    Log.e("SessionDetailViewModel", "deleteSession completed (with error)")
                }
            }.collect()
        Log.d("SessionDetailViewModel", "deleteSession completed")
    }
}
