/*
 * Holds a fixed set of banner row arguments so the row can be drawn later by calling this object
 * inside a composition. invoke forwards every stored field unchanged to
 * AlbumLimitBanner.ReportRowPair.
 */
package app.sessiondetail

import androidx.compose.runtime.Composable
import app.checklist.AlbumLimitBanner
import coroutines.Modifier2

class ScreenContentComposable(

    private val style: Modifier2,

    private val title: String,

    private val subtitle: String,

    private val label: String,

    private val hint: String,

    private val enabled: Boolean,

    private val visible: Boolean,

    private val onClick: () -> Unit,

    private val onLongClick: () -> Unit,

    private val tag: String

) {

    /**
     * Being composable, it can only be called from another composable function.
     */
    @Composable
    operator fun invoke() {

        AlbumLimitBanner.ReportRowPair(
            style = style,
            title = title,
            subtitle = subtitle,
            label = label,
            hint = hint,
            enabled = enabled,
            visible = visible,
            onClick = onClick,
            onLongClick = onLongClick,
            tag = tag
        )

    }

}
