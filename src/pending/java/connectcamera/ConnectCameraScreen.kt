/*
 * Holds the arguments for one of two composable screens and chooses between them by kind: 0 shows
 * the camera connection screen, and any other value shows the profile screen. The secondary
 * constructors fix kind and set the other screen's fields to null, so they always produce a
 * matching set. The primary constructor accepts any mix, and Content throws at a !! when a field
 * its branch needs is null. onAction1 and onAction2 serve as different callbacks on each screen.
 */
package connectcamera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

class ConnectCameraScreen(
    private val kind: Int,
    private val navigator: Modifier,
    private val mainViewModel: MainViewModel? = null,
    private val profileViewModel: ProfileViewModel? = null,
    private val sharedViewModel: SharedViewModel,
    private val connectCameraViewModel: ConnectCameraViewModel? = null,
    private val onBack: () -> Unit,
    private val onSettings: () -> Unit,
    private val onEvent: ((ConnectCameraViewModel.UiEvent) -> Unit)? = null,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onProfileEvent: (() -> Unit)? = null,
    private val onProfileChange: (() -> Unit)? = null
) {
    @Composable
    fun Content() {
        when (kind) {
            // This call goes to a ConnectCameraScreen composable function that takes named
            // arguments, not to this class, because its parameter names such as onBackClick do not
            // exist here.
            0 -> ConnectCameraScreen(
                navigator = navigator,
                mainViewModel = mainViewModel!!,
                sharedViewModel = sharedViewModel,
                connectCameraViewModel = connectCameraViewModel!!,
                onBackClick = onBack,
                onSettingsClick = onSettings,
                onEvent = onEvent!!,
                onEventDetail = onAction1,
                onCameraView = onAction2
            )
            else -> ProfileScreen(
                navigator = navigator,
                profileViewModel = profileViewModel!!,
                sharedViewModel = sharedViewModel,
                onBackClick = onBack,
                onSettingsClick = onSettings,
                onLogout = onAction1,
                onDeleteAccount = onAction2,
                onEvent = onProfileEvent!!,
                onChange = onProfileChange!!
            )
        }
    }
    /**
     * Camera variant: kind 0, with the profile-only fields left null.
     */
    constructor(
        navigator: Modifier,
        mainViewModel: MainViewModel,
        sharedViewModel: SharedViewModel,
        connectCameraViewModel: ConnectCameraViewModel,
        onBack: () -> Unit,
        onSettings: () -> Unit,
        onEvent: (ConnectCameraViewModel.UiEvent) -> Unit,
        onAction1: () -> Unit,
        onAction2: () -> Unit
    ) : this(
        0, navigator, mainViewModel, null, sharedViewModel, connectCameraViewModel, onBack, onSettings, onEvent, onAction1, onAction2
    )
    /**
     * Profile variant: kind 1. Here sharedViewModel comes last, while in the primary constructor
     * it is fifth.
     */
    constructor(
        navigator: Modifier,
        profileViewModel: ProfileViewModel,
        onBack: () -> Unit,
        onSettings: () -> Unit,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onEvent: () -> Unit,
        onChange: () -> Unit,
        sharedViewModel: SharedViewModel
    ) : this(
        1, navigator, null, profileViewModel, sharedViewModel, null, onBack, onSettings, null, onAction1, onAction2, onEvent, onChange
    )
}
