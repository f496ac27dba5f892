package mainpage

import app.event.EventUI
import app.login.IdleState
import app.subscription2.CloudStorageState
import app.subscription2.PlanState

/**
 * What the main page shows, from the view model's combined inputs: whether the first page loads,
 * the stored sessions, the sessions the search query finds (null before the first search result),
 * the signed-in user as the user sync last gave it, whether a refresh runs, the feedback prompt,
 * the device's free space in bytes, the cloud storage use, the plan, the billing
 * subscription state and the onboarding checklist dialog.
 */
data class MainPageScreenState(
    val isLoading: Boolean,
    val sessions: List<EventUI>,
    val searchResults: List<EventUI>?,
    val user: Any?,
    val isRefreshing: Boolean,
    val feedback: IdleState?,
    val freeSpace: Any?,
    val cloudStorage: CloudStorageState?,
    val plan: PlanState?,
    val subscription: Any?,
    val dialog: Any?,
)

/** The main page's state until its inputs have all given a value. */
@JvmField
val MainPageInitialState = MainPageScreenState(false, emptyList(), null, null, false, null, null, null, null, null, null)
