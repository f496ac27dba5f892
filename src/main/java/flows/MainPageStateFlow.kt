package flows

import app.event.EventUI
import app.login.IdleState
import app.subscription2.CloudStorageState
import app.subscription2.PlanState
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlinx.coroutines.flow.Flow
import mainpage.MainPageScreenState

/**
 * The combine of the main page's twelve inputs ([kind] 1): the refresh trigger, loading flag,
 * sessions, search results, user, refreshing flag, feedback, free space, cloud storage, plan,
 * subscription state and checklist dialog become a [MainPageScreenState] (the trigger's value is
 * not kept). [viewModel] is the view model whose inputs these are.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CombinedStateFlow(kind: Int, flows: Array<Flow<*>>, viewModel: MainPageViewModel): Flow<MainPageScreenState> =
    CombinedStateFlow(kind, flows) { values ->
        MainPageScreenState(
            isLoading = values[1] as Boolean,
            sessions = values[2] as List<EventUI>,
            searchResults = values[3] as List<EventUI>?,
            user = values[4],
            isRefreshing = values[5] as Boolean,
            feedback = values[6] as IdleState?,
            freeSpace = values[7],
            cloudStorage = values[8] as CloudStorageState?,
            plan = values[9] as PlanState?,
            subscription = values[10],
            dialog = values[11],
        )
    }
