package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel

/** Screens under the holder name the restart wrappers call them by. */
object ScreenComposables {
    /** The delete-account dialog ([app.settings.DeleteAccountContent]). */
    @Composable
    @JvmName("DeleteAccountScreenContent")
    fun DeleteAccountScreen(
        modifier: Modifier = Modifier,
        viewModel: DeleteAccountViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onDeleted: () -> Unit,
    ) = app.settings.DeleteAccountContent(modifier, viewModel, onBack, onDeleted)

    /** [DeleteAccountScreen] as compiled code calls it; a null view model is the screen's own. */
    fun DeleteAccountScreen(modifier: Modifier?, viewModel: DeleteAccountViewModel?, onBack: Function0<*>, onDeleted: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composeIn(composer) { DeleteAccountScreen(modifier ?: Modifier, viewModel ?: hiltViewModel(), { onBack() }, { onDeleted() }) }
    /** A session's photo sizes (route …/session_setting/default_photo_album_sizes): [sessionsettings.DefaultPhotoAlbumContent]. */
    @Composable
    fun UsageUpgradeDialog(
        modifier: Modifier = Modifier,
        viewModel: com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onSave: () -> Unit,
    ) = sessionsettings.DefaultPhotoAlbumContent(modifier, viewModel, onBack, onSave)
}
