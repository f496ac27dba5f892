@file:OptIn(InternalComposeApi::class)

package app.ui.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/*
 * Composer members under the names the code gives them where it casts to [ComposerImpl] or
 * [UiComposerImpl]; each hands on to the public Composer call it stands for. Callers import these.
 */

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
fun Composer.shouldSkip(): Boolean = skipping

/** compoundKeyHash */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** startReplaceableGroup(key) */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node, else the end of the current group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The end of the group opened by [startGroup]; isNode is false where the code calls it. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)
