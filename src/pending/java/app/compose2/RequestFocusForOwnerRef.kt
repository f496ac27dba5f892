/*
 * Forwards the focus direction and optional previously focused rect to onRequestFocusForOwner and
 * returns its Boolean result unchanged.
 */
package app.compose2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect

internal fun LayoutDirectionAndroidComposeView.RequestFocusForOwnerRef(
    focusDirection: FocusDirection,
    previouslyFocusedRect: Rect?,
): Boolean = onRequestFocusForOwner(focusDirection, previouslyFocusedRect)
