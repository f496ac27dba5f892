package app.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/** Screens under the holder name the restart wrappers call them by. */
internal object SharedComposables {
    /** A session's default photo status (route …/session_setting/default_status): [sessionsettings.DefaultStatusContent]. */
    @Composable
    fun statusDialog(
        modifier: Modifier = Modifier,
        viewModel: DefaultStatusViewModel = hiltViewModel(),
        onNavigateBack: () -> Unit,
        sharedViewModel: SharedViewModel,
    ) = sessionsettings.DefaultStatusContent(modifier, viewModel, onNavigateBack)
}
