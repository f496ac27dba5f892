/*
 * Keeps every argument of an EventSettingsContent call so the runtime can run that call again
 * through this (Composer, Int) function; the file-level suppression allows references to runtime
 * members that would otherwise be invisible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.branding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes EventSettingsContent with the arguments of its previous call.
internal class ComposableContentLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: MutableSnapshotStateObserver,
    private val style: MutableState<*>,
    private val shape: (Any?) -> Unit,
    private val textAlign: Boolean,
    private val contentPadding: DropdownItemData,
    private val dropdownModifier: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is ignored: the stored mask with bit 0 set (6 becomes 7) goes
     * through updateChangedFlags, and defaults passes unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        EventSettingsContent(
            modifier, enabled, interactionSource, style,
            shape, textAlign, contentPadding, dropdownModifier,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
