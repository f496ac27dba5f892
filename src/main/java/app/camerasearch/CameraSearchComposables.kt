/*
 * Draws the camera's session search: a back bar, a search field and the list of matching sessions.
 * The field's text and the list both come from the view model's flows, so the screen only sends
 * UiEvent values and redraws when those flows emit. Typing sends UiEvent.Search and tapping a row
 * sends UiEvent.SelectSession. The screen goes to the camera only when the view model answers with
 * a NavigateEffect.
 */
package app.camerasearch

import app.settings.BackTopBar
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.search.NavigateEffect
import app.camera.search.UiEvent
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel

/** The camera part's session search. */
object CameraSearchComposables {
    /**
     * The session search of the camera (connect_camera/session/search): the stored sessions whose
     * name holds the text; picking one makes it the camera's session and [onB] goes to the camera
     * with it; [onA] goes back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun cameraSearch(
        modifier: Modifier = Modifier,
        viewModel: CameraSearchSessionViewModel = hiltViewModel(),
        onA: () -> Unit,
        onB: (String) -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        // The field shows query as the view model holds it, so a typed character appears only once
        // the Search event has been written back to this flow.
        val query by viewModel.query.collectAsState()
        // Keyed on the view model, so this collection starts once and restarts only for a
        // different view model; effects other than NavigateEffect are ignored.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> if (effect is NavigateEffect) onB(effect.eventId) }
        }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                BackTopBar(stringResource(R.string.search), onA)
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { viewModel.onEvent(UiEvent.Search(it)) },
                    label = { Text(stringResource(R.string.search)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                LazyColumn {
                    // Rows are keyed by session id, so they keep their item state when the query
                    // changes; duplicate ids in state.sessions would make the list fail.
                    items(state.sessions, key = { it.event.id }) { session ->
                        ListItem(
                            headlineContent = { Text(session.event.name) },
                            supportingContent = { Text(session.event.clientName) },
                            modifier = Modifier.clickable { viewModel.onEvent(UiEvent.SelectSession(session.event.id)) },
                        )
                    }
                }
            }
        }
    }
}
