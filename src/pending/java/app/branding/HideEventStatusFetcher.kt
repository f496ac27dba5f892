/*
 * Feeds a flow collector from the privacy view model's repository. fetch observes the event for a
 * non-blank status, and fetchPrivacy observes privacy data for a non-blank session id. When its
 * key is blank, each method emits a single null instead.
 */
package app.branding

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HideEventStatusFetcher(
    private val viewModel: PrivacyViewModel
) {
    suspend fun fetch(collector: FlowCollector<Any?>, currentStatus: String){
        // The try covers only building the flow, so an exception there falls back to a single
        // null, while failures during emitAll still propagate.
        val flow = try {
            Log.d("HIDESTATUS", "_currentHideEventStatus VM " + currentStatus)
            when{
                currentStatus.isNotBlank() -> {
                    Log.d("HIDESTATUS", "_currentHideEventStatus VM if " + currentStatus)
                    viewModel.repository.observeEvent(currentStatus)
                }
                else -> {
                    Log.d("HIDESTATUS", "_currentHideEventStatus VM else")
                    flowOf(null)
                }
            }
        } catch (e: Exception) {
            Log.e("HIDESTATUS", "Error occurred: " + e.message)
            flowOf(null)
        }
        collector.emitAll(flow)
    }

    suspend fun fetchPrivacy(collector: FlowCollector<Any?>, sessionId: String) {
        val flow = if (sessionId.isNotBlank()) viewModel.repository.observePrivacy(sessionId) else flowOf(null)
        collector.emitAll(flow)
    }
}
