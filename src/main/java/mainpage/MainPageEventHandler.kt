package mainpage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.billing.PreferenceStore
import app.sessiondetail.NoOpAction
import app.sessiondetail.NoOpCallback
import app.sessiondetail.RefreshSessionsAction
import app.sessiondetail.RouteEvent
import app.sessiondetail.SaveDismissedThreshold
import app.sessiondetail.SelectedSession
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the main page's events, as the first commit's MainPageActionHandler tells them apart
 * (the navigation events are the screen's own and are not handled here):
 * [SelectedSession] selects that session; [RefreshSessionsAction] pulls the sessions newer than the
 * stored ones (the full first page when that is refused) while the page shows it is refreshing;
 * [NoOpAction] loads the next older page; [NoOpCallback] asks the session sync to refresh;
 * [SaveDismissedThreshold] stores the storage-warning level the user dismissed (job 24).
 */
class MainPageEventHandler(
    private val event: RouteEvent,
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is SelectedSession -> viewModel.selectedSession.value = event.eventId
            is RefreshSessionsAction -> {
                viewModel.isRefreshing.value = true
                viewModel.syncUseCase.loadCached()
                viewModel.isRefreshing.value = false
            }
            is NoOpAction -> viewModel.syncUseCase.fetchData()
            is NoOpCallback -> viewModel.syncUseCase.refresh()
            is SaveDismissedThreshold -> viewModel.preferenceStore.app.dataStore.edit {
                it[PreferenceStore.LAST_DISMISSED_THRESHOLD as Preferences.Key<Int>] = event.threshold
            }
        }
    }
}
