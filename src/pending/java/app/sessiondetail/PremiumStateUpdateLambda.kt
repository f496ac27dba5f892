/*
 * Builds the session list screen state from a combined array of twelve upstream values and emits
 * it. It also switches the selected event to a repository flow looked up by id. updateFromArgs
 * unpacks the array by position, stores the premium flag in preferences, maps events to session
 * items and emits one SessionListState per call. updateFromId forwards every value of the event's
 * flow, or a single null when the id is blank.
 */
package app.sessiondetail

import android.net.Uri
import app.constants.User
import app.subscription2.CloudStorageState
import app.subscription2.LoadingPlan
import com.torneto.quickfire.model.MembershipInfoUI
import app.subscription2.PaidPlan
import com.torneto.quickfire.model.Subscription
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.utils.DialogStates
import com.torneto.quickfire.utils.PlatformState
import com.torneto.service.model.event.EventUI
import data.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import mappers.toSessionItem

class PremiumStateUpdateLambda(

    private val viewModel: MainPageViewModel

) {

    suspend fun updateFromArgs(

        collector: FlowCollector<Any?>,
        arguments: Array<Any?>

    ) {

        // Positions are fixed from 0, the query, through 11, the dialog state. A reordered array
        // fails these casts, and a shorter one throws ArrayIndexOutOfBoundsException.
        val searchQuery = arguments[0] as String
        val isLoading = arguments[1] as Boolean
        val sessions = arguments[2] as List<EventUI>
        val selectedSession = arguments[3] as EventUI?
        val currentUser = arguments[4] as User?
        val firstTimeSyncDone = arguments[5] as Boolean
        val planState = arguments[6] as Subscription
        val isPremium = arguments[7] as Boolean
        val storage = arguments[8] as CloudStorageState?
        val paywallConfig = arguments[9] as MembershipInfoUI
        val subDetails = arguments[10] as PlatformState
        val mainPageState = arguments[11] as DialogStates

        // For example, isLoading false with a LoadingPlan still gives true.
        val isSyncing =
            isLoading || planState is LoadingPlan

        viewModel.storageManager

            .apply {

                println(
                    "StorageManager setPremiumState: $isPremium"
                )

                // The flag is written before the state is emitted, on every call, even when it has
                // not changed.
                preferences.setPremium(isPremium)

            }

        println(
            "MainPageViewModel isPremium $isPremium"
        )

        val sessionItems =

            sessions.map { event ->

                event.toSessionItem()

            }

        // A missing user or photo URL gives null.
        val currentUserProfileUrl =

            currentUser?.profilePhotoURL?.let { Uri.parse(it) }

        // Any plan other than PaidPlan gives a null packageConfig.
        val currentPackageConfig =

            planState as? PaidPlan

        val currentState =

            SessionListState(

                searchQuery = searchQuery,

                isSyncing = isSyncing,

                sessions = sessionItems,

                selectedEvent = selectedSession,

                currentUserProfileUrl = currentUserProfileUrl,

                syncSuccess = firstTimeSyncDone,

                packageConfig = currentPackageConfig,

                isStorageActive = isPremium,

                storage = storage,

                paywallConfig = paywallConfig,

                subDetails = subDetails,

                mainPageState = mainPageState

            )

        collector.emit(currentState)

    }

    suspend fun updateFromId(

        collector: FlowCollector<Any?>,
        id: String

    ) {

        // A blank id such as "  " emits null once, which clears the selection. Otherwise emitAll
        // follows observeEvent until that flow completes.
        val currentSelectedEvent: Flow<Any?> =

            if (id.isBlank().not()) {

                (viewModel.eventRepository as EventRepository)
                    .observeEvent(id)

            } else {

                flowOf(null)

            }

        collector.emitAll(
            currentSelectedEvent
        )

    }

}
