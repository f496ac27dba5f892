package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel

/** Screens under the holder name the restart wrappers call them by. */
object ScreenComposables {
    /** The delete-account dialog ([app.settings.DeleteAccountContent]). */
    @Composable
    fun DeleteAccountScreen(
        modifier: Modifier = Modifier,
        viewModel: DeleteAccountViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onDeleted: () -> Unit,
    ) = app.settings.DeleteAccountContent(modifier, viewModel, onBack, onDeleted)
}
