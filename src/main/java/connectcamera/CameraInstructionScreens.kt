/*
 * Maps each camera-instruction route to a screen. The generic route shows BackNavigationScreen on
 * its own. Each brand route shows a Scaffold whose top bar holds the brand's name and a back
 * action, with TetheringHelpLink as the body.
 */
package connectcamera

import app.settings.BackTopBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import com.torneto.quickfire.R

/**
 * The camera set-up instructions (routes camera_instruction, canon_instruction, nikon_instruction
 * and sony_instruction): the tethering help, under the brand's name; [onBack] goes back.
 */
object CameraInstructionScreens {
    @Composable
    fun CameraBrandInstructionScreen(onBack: () -> Unit) = BackNavigationScreen(onNavigateBack = onBack)

    /**
     * The brand is passed as a string resource id, which stringResource resolves inside the top
     * bar.
     */
    @Composable
    fun CanonScreen(onBack: () -> Unit) = BrandInstructionScreen(R.string.canon, onBack)

    @Composable
    fun NikonScreen(onBack: () -> Unit) = BrandInstructionScreen(R.string.nikon, onBack)

    @Composable
    fun SonyScreen(onBack: () -> Unit) = BrandInstructionScreen(R.string.sony, onBack)

    /**
     * Opts into material3's experimental API for the Scaffold and its top bar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BrandInstructionScreen(brand: Int, onBack: () -> Unit) {
        // The Box applies the scaffold's content padding, so the help link sits below the top bar
        // instead of under it.
        Scaffold(
            topBar = {
                BackTopBar(stringResource(brand), onBack)
            },
        ) { padding -> androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { TetheringHelpLink() } }
    }
}
