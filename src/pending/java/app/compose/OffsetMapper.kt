/*
 * Maps a SettingsViewModel2 phase to an offset, using the enter and exit steps held in a
 * TransitionData and a packed offset fixed at construction. Kind 0 runs the offset through the
 * enter offsetStep resolver for PreEnter or the exit resolver for PostExit. It returns the offset
 * unchanged for Visible or when no resolver is set. Other kinds call resolveOffset and wrap the
 * Long as an IntOffset. A phase other than PreEnter, Visible or PostExit throws b0_2, except in
 * kind 1, where it throws only when the two alignments differ.
 */
package app.compose

import androidx.fragment.app.b0_2
import geometry.IntOffset
import geometry.LayoutDirection
import geometry.Offset

class OffsetMapper(
    val state: TransitionData,
    val offset: Long,
    val kind: Int
) : Function1<SettingsViewModel2, Any> {

    override fun invoke(p1: SettingsViewModel2): Any {
        return when (kind) {
            0 -> {
                val action = p1
                val currentOffset = offset
                // A missing step or resolver skips the early return and falls through to the
                // unchanged offset at the end, not to the throw.
                when (action) {
                    SettingsViewModel2.PreEnter -> {
                        state.enter.data.offsetStep?.resolver?.let { resolver ->
                            val inputOffset = Offset(currentOffset)
                            val result = resolver(inputOffset)
                            val packed = result.packedValue
                            return Offset(packed)
                        }
                    }
                    SettingsViewModel2.PostExit -> {
                        state.exit.data.offsetStep?.resolver?.let { resolver ->
                            val inputOffset = Offset(currentOffset)
                            val result = resolver(inputOffset)
                            val packed = result.packedValue
                            return Offset(packed)
                        }
                    }
                    SettingsViewModel2.Visible -> {}
                    else -> throw b0_2()
                }
                return Offset(currentOffset)
            }
            // Kind 1 and all other kinds both go through resolveOffset, where the kind picks the
            // branch.
            1 -> {
                val resolved = resolveOffset(p1)
                IntOffset(resolved)
            }
            else -> {
                val resolved = resolveOffset(p1)
                IntOffset(resolved)
            }
        }
    }

    /**
     * The result starts at 0, so any case that sets nothing yields a zero offset.
     */
    fun resolveOffset(m: SettingsViewModel2): Long {
        var result = 0L
        val data = state
        val currentOffset = offset

        when (kind) {
            1 -> {
                // Kind 1 does work only when both alignments are set and differ; otherwise the
                // result stays 0 for every phase.
                if (data.alignment != null && data.alignmentOrNull() != null && data.alignment != data.alignmentOrNull()) {
                    val action = m
                    // PreEnter and Visible leave 0, and only PostExit with an exit offsetStep
                    // computes a shift.
                    if (action != SettingsViewModel2.PreEnter && action != SettingsViewModel2.Visible) {
                        if (action != SettingsViewModel2.PostExit) {
                            throw b0_2()
                        }
                        data.exit.data.offsetStep?.let { anim ->
                            val animLambda = anim.resolver as Function1<Offset, Offset>
                            val requestedOffset = Offset(currentOffset)
                            val animOffset = animLambda.invoke(requestedOffset).packedValue
                            val ap = data.alignmentOrNull()!!
                            // Both alignments are applied to the same two packed values with a
                            // fixed left-to-right direction, and the result is the start position
                            // minus the final one.
                            val startPos = ap.align(currentOffset, animOffset, LayoutDirection.Ltr)
                            val finalAlign = data.alignment!!
                            val align = finalAlign.align(currentOffset, animOffset, LayoutDirection.Ltr)
                            result = IntOffset.minus(startPos, align)
                        }
                    }
                }
            }
            else -> {
                val modifier = data
                val config = currentOffset

                // Both the enter and exit sizeStep resolvers run on every call before the phase is
                // checked, so an unknown phase throws only after both calls; a missing step gives
                // 0.
                val enterAnim = modifier.enter.data.sizeStep
                val enterFunc = enterAnim?.resolver as Function1<Offset, IntOffset>?
                val enterOffset = if (enterAnim != null && enterFunc != null) {
                    val input = Offset(config)
                    enterFunc.invoke(input).packedValue
                } else {
                    0L
                }

                val exitAnim = modifier.exit.data.sizeStep
                val exitFunc = exitAnim?.resolver as Function1<Offset, IntOffset>?
                val exitOffset = if (exitAnim != null && exitFunc != null) {
                    val input = Offset(config)
                    exitFunc.invoke(input).packedValue
                } else {
                    0L
                }

                val action = m
                when (action) {
                    // Visible keeps the initial 0.
                    SettingsViewModel2.PreEnter -> result = enterOffset
                    SettingsViewModel2.Visible -> {}
                    SettingsViewModel2.PostExit -> result = exitOffset
                    else -> throw b0_2()
                }
            }
        }
        return result
    }
}
