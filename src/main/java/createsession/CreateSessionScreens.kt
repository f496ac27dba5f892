/*
 * The create-session screen keeps its two text fields as remembered state and lets
 * SettingsScreenContent draw and edit them. The view model receives every edit or tap as a
 * SessionEvent. Replies come back on the view model's event flow: navigation, an error message, or
 * a reset that empties both fields. The second overload fills in a null modifier or view model and
 * forwards to the first.
 */
package createsession

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sessiondetail.DismissActionType
import app.sessiondetail.NavigateBack
import app.sessiondetail.NavigateSession
import app.sessiondetail.ResetSessionAction
import app.sessiondetail.SessionEvent
import app.sessiondetail.SettingsScreenContent
import app.sessiondetail.ShowError
import app.sessiondetail.SimpleEvent
import app.settings.BackTopBar
import app.util2.composeIn
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/** The create-session screen (route `create_session`). */
internal object CreateSessionScreens {
    /**
     * The session's name and its client's in the first commit's body, [SettingsScreenContent];
     * Create sends them (CreateEvent). The view model's message (a blank name's) shows under it; a
     * created session opens ([onCreated]) and the fields clear; back leaves ([onBack]).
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
        // Passed on as MutableState objects rather than values, so SettingsScreenContent writes
        // the typed text straight into them and the reset below clears what it shows.
        val name = remember { mutableStateOf("") }
        val client = remember { mutableStateOf("") }
        val keyboard = LocalSoftwareKeyboardController.current
        // The last error message; when it is empty, nothing is drawn under the form.
        var error by remember { mutableStateOf("") }
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(viewModel) {
            // Collected for as long as the screen is composed. ShowError only stores the message,
            // so it stays until the next edit clears it.
            viewModel.events.collect {
                when (it) {
                    is NavigateSession -> onCreated(it.sessionId)
                    is ShowError -> error = it.message
                    NavigateBack.INSTANCE -> onBack()
                    ResetSessionAction.INSTANCE -> {
                        name.value = ""
                        client.value = ""
                    }
                }
            }
        }
        // Back is the PRIMARY event; the screen calls onBack only when NavigateBack returns on the
        // event flow.
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.create_album)) { viewModel.onEvent(SimpleEvent.PRIMARY) } }) { padding ->
            Column {
                val onEvent = object : kotlin.jvm.functions.Function1<Any?, Unit> {
                    override fun invoke(event: Any?) {
                        // Clearing first means any input hides an old message before the view
                        // model judges the new event.
                        error = ""
                        viewModel.onEvent(event as SessionEvent)
                    }
                }
                // The state is cast to DismissActionType, so the view model's state must be that
                // type or this line throws. SettingsScreenContent returns a body that is called
                // here with the scaffold padding and the current composer.
                SettingsScreenContent(name, client, Modifier, state as DismissActionType, onEvent, keyboard)(padding, currentComposer, 0)
                if (error.isNotEmpty()) Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            }
        }
    }

    /** [CreateSessionScreen] as compiled code (the route body) calls it. */
    @JvmStatic
    fun CreateSessionScreen(
        modifier: Modifier?, viewModel: CreateSessionViewModel?, sharedViewModel: SharedViewModel,
        onBack: () -> Unit, onCreated: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // Leaving out the view model argument lets the default hiltViewModel() apply.
        if (viewModel == null) CreateSessionScreen(modifier ?: Modifier, sharedViewModel = sharedViewModel, onBack = onBack, onCreated = onCreated)
        else CreateSessionScreen(modifier ?: Modifier, viewModel, sharedViewModel, onBack, onCreated)
    }
}
