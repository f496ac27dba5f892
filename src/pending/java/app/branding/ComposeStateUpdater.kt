/*
 * Wraps a RecognitionToggle call in a composable invoke, passing on the modifier, enabled flag and
 * change callback fixed at construction.
 */
package app.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checklist.RecognitionToggle

class ComposeStateUpdater(
    private val stateHolder: Modifier,
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke() {
        RecognitionToggle(
            stateHolder = stateHolder,
            enabled = enabled,
            onChange = onChange
        )
    }

}
