@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package app.util2

import common.RuntimeHelpers

// Compose runtime helpers of the ComposeHelpersKt facade, called by the composable lambdas that
// restart themselves with a composer: `updateChangedFlags(changed or 1)`.

/** The `$changed` flags of a restarted composable: Compose's `updateChangedFlags`. */
fun updateChangedFlags(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

/** The `$changed` flags of a restarted composable: Compose's `updateChangedFlags`. */
fun spreadBits(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

/** Runs [onFrame] with the next frame's time in milliseconds: Compose's `withFrameMillis`. */
suspend fun <R> G0(onFrame: (Long) -> R): R = androidx.compose.runtime.withFrameMillis(onFrame)
