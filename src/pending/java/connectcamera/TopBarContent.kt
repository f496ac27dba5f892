/*
 * Draws the screen's Header with the localized title and wires its leading, trailing and back
 * actions to OptionClickAction codes 4, 5 and 6. These send OpenMenu, ShowConnectDialog(true) and
 * Close. The Header's modifier reports size changes and takes its offset through
 * StateModifierAction objects bound to titleState (code 17) and subtitleState (code 18), then
 * applies alpha 0.
 */
package connectcamera

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.torneto.quickfire.R
import modifiers.StateModifierAction
import widgets.Header

/**
 * Top bar of the connect camera screen: the [Header] with the screen
 * title and its three actions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TopBarContent(
    titleState: MutableState<Int>,
    subtitleState: MutableState<Float>,
    callback: (Any) -> Unit,
    value: Double,
) {
    // stringResource is re-read on a configuration change, so the title follows the current
    // locale.
    val title = stringResource(R.string.connect_camera)
    Header(
        padding = Modifier
            .onSizeChanged(remember(titleState) { StateModifierAction(titleState, 17) } as (IntSize) -> Unit)
            .offset(remember(subtitleState) { StateModifierAction(subtitleState, 18) } as (Density.() -> IntOffset))
            .alpha(0.0f),
        title = title,
        leading = remember(callback) { OptionClickAction(4, callback) },
        trailing = remember(callback) { OptionClickAction(5, callback) },
        backAction = remember(callback) { OptionClickAction(6, callback) },
        alpha = value
    )
}
