/*
 * Runs when event creation ends. Case 0 stops loading on both outcomes: with an error it shows the
 * message; otherwise it tracks completion with the event and client names, sends
 * ResetSessionAction and may set showApproveNotificationsKey. Other indexes only log and track the
 * failure.
 */
package app.sessiondetail

import android.util.Log

import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel

import helpers.trackProcessComplete
import helpers.trackProcessError

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// caseIndex 0 handles completion of event creation, any other index handles its failure.
class CreateEventHandler(val viewModel: CreateSessionViewModel, val eventName: String, val clientName: String?, val caseIndex: Int) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        when (caseIndex) {
            0 -> {
                if (error != null) {

                    viewModel.isLoading.update { false }

                    // A failure without a message is sent as an empty ShowError text.
                    viewModel.sendAction(ShowError(error.message ?: ""))
                } else {

                    viewModel.isLoading.update { false }

                    // A missing client name is tracked as an empty string, so the map always holds
                    // all three keys.
                    trackProcessComplete(viewModel.userRepository, mapOf(
                        "Name" to "Create Event",
                        "Event Name" to eventName,
                        "Client Name" to (clientName ?: ""))
                    )

                    viewModel.sendAction(ResetSessionAction)

                    // first() takes just the flag's current value; only when it is true does the
                    // data store block below run.
                    if (viewModel.sessionStore.approveNotificationsFlag().first()) {
                        Log.d("DataStoreCREATE", "SET TO TRUE")
                        androidx.camera.extensions.internal.sessionprocessor.d_2.k(
                            viewModel.sessionStore.dataStoreHolder.dataStore()
                        ) { preferences ->
                            preferences[showApproveNotificationsKey] = true
                        }
                    }
                }
            }

            else -> {
                // This branch requires a non-null error; a null one throws NullPointerException
                // here before anything is logged or tracked.
                Log.d("CreateSessionViewModel", "createEvent: ${error!!.message}", error)
                viewModel.logger.error("CreateSessionViewModel", "createEvent logger: ${error.message}", error)
                trackProcessError(viewModel.userRepository, mapOf(
                    "Name" to "Create Event",
                    "Event Name" to eventName,
                    "Client Name" to (clientName ?: ""),
                    "Error" to (error.message ?: ""))
                )
            }
        }
    }
}
