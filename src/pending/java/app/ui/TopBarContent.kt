/*
 * Fills a row with two icon buttons: one runs `navigationIcon` and shows `LayoutKeys.keyE`, the
 * other runs `titleContent` and renders a StorageWarningLambda built from `scrollFraction`.
 * `invoke` forwards the scope, composer and flags to `body`.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TopBarContent(
    val navigationIcon: () -> Unit,
    val changedBits: Int,
    val titleContent: () -> Unit,
    val scrollFraction: Double,
) : Lambda<Unit>(3), Function3<RowScope, Composer ,Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = navigationIcon,
            content = LayoutKeys.keyE,
        )
        IconButton(
            onClick = titleContent,
        ) {
            // A new StorageWarningLambda is built on every run of this block with the current
            // `scrollFraction`, and it is called with 0 as its change flags instead of forwarding
            // any.
            StorageWarningLambda(scrollFraction).invoke(currentComposer, 0)
        }
    }

    /**
     * Entry point a host calls with a RowScope; `changedParam` is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        c: Composer ,
        changedParam: Int,
    ) {
        // The composable body takes the caller's composer and change flags as trailing arguments.
        (body as Function3<RowScope, Composer, Int, Unit>).invoke(scope, c, changedParam)
    }
}
