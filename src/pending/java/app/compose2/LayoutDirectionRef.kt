/*
 * Returns the receiver view's current layoutDirection as a function result.
 */
package app.compose2

import androidx.compose.ui.unit.LayoutDirection

internal fun LayoutDirectionAndroidComposeView.LayoutDirectionRef(): LayoutDirection =
    layoutDirection
