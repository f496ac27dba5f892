/*
 * Handles the end or failure of the session-detail flows, picking the reaction by variant. Variant
 * 0 puts the error into selectedEvent and variant 1 into userState as a membership error. Variants
 * 2 and 4 clear loading and show the message. Variants 3 and 5 log and report publish or unpublish
 * failures. Variant 6 finishes a session deletion, and every other value logs and reports a
 * deleteSession failure. Variants 0, 1, 3, 5 and the default use error!!, so a null error makes
 * them throw.
 */
package app.sessiondetail

import android.util.Log
import app.billing.ErrorState
import app.log.Logger2
import app.subscription2.MembershipError
import app.subscription2.onMembershipErrorUpdate
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SessionErrorHandler(
    private val variant: Int,
    private val model: SessionDetailViewModel
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /** As a flow's catch or onCompletion step: [handleError] on the flow's collector. */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) = handleError(collector, error)

    suspend fun handleError(
        collector: FlowCollector<*>,
        error: Throwable?
    ) {
        when (variant) {
            0 -> {
                println("${"MainPageViewModel activeSubscriptionFlow error "}${error!!.message}")
                val stateFlow = model.selectedEvent
                // Expose the error message as state
                stateFlow.update {
                    // A null message yields a null state rather than an ErrorState, so the
                    // previous error state is cleared.
                    error.message?.let { message ->
                        ErrorState(message)
                    }
                }
            }

            // Works as a completion step: with a null error only loading is cleared, and nothing
            // is emitted.
            2, 4 -> {
                model.isLoading.value = false
                if (error != null) {
                    model.eventFlow.emit(error.message ?: "Unknown error")
                }
            }

            // Logs locally first, then reports through the model's dispatcher; both use the same
            // message.
            3 -> {
                Logger2.logError(
                    "changeImageStatus publishImages: ",
                    error!!.message,
                    "SessionDetailViewModel",
                    error
                )
                Logger2.reportError(
                    "changeImageStatus publishImages logger: ",
                    error.message,
                    model.dispatcher,
                    "SessionDetailViewModel",
                    error
                )
            }

            5 -> {
                Logger2.logError(
                    "changeImageStatus unPublishImages: ",
                    error!!.message,
                    "SessionDetailViewModel",
                    error
                )
                Logger2.reportError(
                    "changeImageStatus unPublishImages logger: ",
                    error.message,
                    model.dispatcher,
                    "SessionDetailViewModel",
                    error
                )
            }

            // On success the two events are handled in order, SESSION_DELETED then
            // DELETE_COMPLETED, and only then is the event repository refreshed.
            6 -> {
                model.isLoading.value = false
                if (error != null) {
                    model.eventFlow.emit(error.message ?: "Unknown error")
                } else {
                    model.handleEvent(DetailUiEvent.SESSION_DELETED)
                    model.handleEvent(DetailUiEvent.DELETE_COMPLETED)
                    model.eventRepository.refresh()
                }
            }

            1 -> {
                Log.e(
                    "SessionDetailViewModel",
                    "failed when do liveCurrentMembershipInfo"
                )
                // Expose the error message as membership state
                model.userState.update {
                    // For example, a throwable with message "expired" yields
                    // MembershipError("expired"), while a null message stores null.
                    val membershipError = error!!.message?.let { message ->
                        MembershipError(message)
                    }
                    // The callback receives exactly the value that becomes the new userState,
                    // including null.
                    onMembershipErrorUpdate(membershipError)
                    membershipError
                }
            }

            else -> {
                // Also reached by any variant not matched above, including negative values and
                // values above 6.
                Logger2.logError(
                    "deleteSession: ",
                    error!!.message,
                    "SessionDetailViewModel",
                    error
                )
                Logger2.reportError(
                    "deleteSession logger: ",
                    error.message,
                    model.dispatcher,
                    "SessionDetailViewModel",
                    error
                )
            }
        }
    }
}
