/*
 * Shows two screens: a session search driven by SearchSessionViewModel, and a default-status
 * screen that hands off to sessionsettings.DefaultStatusContent. In the search, each keystroke is
 * sent as a Search event, and the field and results are redrawn from the view model's inputText
 * and uiState flows. Row taps send OpenSessionDetail2, and the top bar's back button sends
 * ClearSearch. The caller's callbacks run only when the view model's navigation flow emits. The
 * second statusDialog overload takes nullable arguments and a Composer, fills in defaults, and
 * runs the composable form inside app.util2.composeIn.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sessiondetail.ClearSearch
import app.sessiondetail.NavigateToDetail
import app.sessiondetail.OpenSessionDetail2
import app.sessiondetail.Search
import app.sessiondetail.SelectionAction
import app.settings.BackTopBar
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import mainpage.SearchSessionUiState

/** Screens under the holder name the restart wrappers call them by: the shared search screens and the session settings' default status. */
internal object SharedComposables {
    /**
     * Session search (route `search_session`): the query field (Search), the stored
     * sessions whose name holds it; picking one opens it ([onNext] with its id); back ([onBack]).
     */
    @Composable
    fun searchSession(
        modifier: Modifier = Modifier,
        viewModel: SearchSessionViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onNext: (String) -> Unit,
    ) {
        // Read through safe casts further down, so a state of any other type shows no results and
        // no spinner.
        val state by viewModel.uiState.collectAsState()
        val query by viewModel.inputText.collectAsState()
        // Keyed on the view model, so recomposition does not add a second collector; collection
        // restarts only when a different view model instance arrives.
        LaunchedEffect(viewModel) {
            viewModel.navigation.collect {
                when (it) {
                    is NavigateToDetail -> onNext(it.id)
                    // SelectionAction.toggle is the signal that leaves this screen through onBack.
                    SelectionAction.toggle -> onBack()
                }
            }
        }
        // A null session list, or a state of another type, becomes an empty list, so the
        // LazyColumn renders no rows.
        val results = (state as? SearchSessionUiState)?.sessions.orEmpty()
        // The top bar's back button sends ClearSearch to the view model rather than calling onBack
        // directly.
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.search)) { viewModel.onEvent(ClearSearch.INSTANCE) } }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                // The field displays inputText, so a typed character appears only after the view
                // model's flow reflects the Search event.
                OutlinedTextField(
                    query, { viewModel.onEvent(Search(it)) }, Modifier.fillMaxWidth().testTag("query"),
                    label = { Text(stringResource(R.string.type_here)) },
                )
                // A null state or null isLoading counts as not loading.
                if ((state as? SearchSessionUiState)?.isLoading == true) CircularProgressIndicator()
                LazyColumn {
                    // Each row reads "name · clientName". Tapping it sends the session's event id,
                    // and onNext runs later, when NavigateToDetail is emitted.
                    items(results) { session ->
                        Text(
                            "${session.event.name} · ${session.event.clientName}",
                            Modifier.fillMaxWidth().clickable { viewModel.onEvent(OpenSessionDetail2(session.event.id)) }.padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }

    /** A session's default photo status (route …/session_setting/default_status): [sessionsettings.DefaultStatusContent]. */
    @Composable
    fun statusDialog(
        modifier: Modifier = Modifier,
        viewModel: DefaultStatusViewModel = hiltViewModel(),
        onNavigateBack: () -> Unit,
        sharedViewModel: SharedViewModel,
    ) = sessionsettings.DefaultStatusContent(modifier, viewModel, onNavigateBack)

    /** [statusDialog] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("statusDialogCompiled")
    fun statusDialog(
        modifier: Modifier?, viewModel: DefaultStatusViewModel?, onNavigateBack: Function0<*>, sharedViewModel: SharedViewModel,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) { statusDialog(modifier ?: Modifier, viewModel ?: hiltViewModel(), { onNavigateBack() }, sharedViewModel) }
}
