package createsession

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sessiondetail.CreateEvent
import app.sessiondetail.DismissAction
import app.sessiondetail.NavigateBack
import app.sessiondetail.NavigateSession
import app.sessiondetail.ResetSessionAction
import app.sessiondetail.ShowError
import app.sessiondetail.SimpleEvent
import app.settings.BackTopBar
import app.util2.composeIn
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/** The create-session screen (route `create_session`, job 21). */
internal object CreateSessionScreens {
    /**
     * The session's name and its client's; Create sends them (CreateEvent). The view model's
     * message (a blank name's) shows under the fields; a created session opens ([onCreated]) and
     * the fields clear; back leaves ([onBack]).
     */
    @Composable
    @JvmName("CreateSessionScreenContent")
    fun CreateSessionScreen(
        modifier: Modifier = Modifier,
        viewModel: CreateSessionViewModel = hiltViewModel(),
        sharedViewModel: SharedViewModel,
        onBack: () -> Unit,
        onCreated: (String) -> Unit,
    ) {
        var name by remember { mutableStateOf("") }
        var client by remember { mutableStateOf("") }
        var error by remember { mutableStateOf("") }
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.events.collect {
                when (it) {
                    is NavigateSession -> onCreated(it.sessionId)
                    is ShowError -> error = it.message
                    NavigateBack.INSTANCE -> onBack()
                    ResetSessionAction.INSTANCE -> {
                        name = ""
                        client = ""
                    }
                }
            }
        }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.create_album)) { viewModel.onEvent(SimpleEvent.PRIMARY) } }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                OutlinedTextField(name, { name = it }, Modifier.testTag("name"), label = { Text(stringResource(R.string.album_name)) })
                OutlinedTextField(client, { client = it }, Modifier.testTag("client"), label = { Text(stringResource(R.string.client_name)) })
                if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
                Button(
                    onClick = {
                        error = ""
                        viewModel.onEvent(CreateEvent(name, client))
                    },
                    Modifier.testTag("create"),
                    enabled = state != DismissAction.INSTANCE,
                ) { Text(stringResource(R.string.create_album)) }
            }
        }
    }

    /** [CreateSessionScreen] as compiled code (the route body) calls it. */
    @JvmStatic
    fun CreateSessionScreen(
        modifier: Modifier?, viewModel: CreateSessionViewModel?, sharedViewModel: SharedViewModel,
        onBack: () -> Unit, onCreated: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        if (viewModel == null) CreateSessionScreen(modifier ?: Modifier, sharedViewModel = sharedViewModel, onBack = onBack, onCreated = onCreated)
        else CreateSessionScreen(modifier ?: Modifier, viewModel, sharedViewModel, onBack, onCreated)
    }
}
