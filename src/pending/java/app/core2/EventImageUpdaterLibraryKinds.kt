package app.core2

import app.collections.ItemSet
import app.collections.RefSet
import app.runtime.ItemRef
import app.runtime.NodeHandle
import app.runtime.NodeState
import app.runtime.ScopeState
import app.ui.buttons.LayoutScope
import app.ui.buttons.Painter
import app.util3.AppUtils

/**
 * The kinds of [EventImageUpdater] that are Compose library lambdas R8 merged into the class: 0
 * places a scrolled child by the scroll offset (the scroll container's layout), 1 drops the stale
 * reads of a derived-state observer. Nothing in the app constructs these kinds, and they need
 * Compose's internal classes, so this file stays out of the build. The lines below are
 * EventImageUpdater's, unchanged; only the enclosing class and function headers are new.
 */
internal class EventImageUpdaterLibraryKinds(
    val kind: Int,
    val state: Int,
    val action: Any?,
    val target: Any?,
) {
    /** EventImageUpdater.invoke(), kinds 0 and 1. */
    fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutScope = (obj as LayoutScope?)!!
                val scrollState = (action as ScrollState?)!!
                // The offset is clamped to 0..state. With state 300 and offset 100 the shift is
                // -100, or -200 with reverse scrolling.
                val clamped: Int =
                    AppUtils.coerceIn(scrollState.offset.intValue(), 0, state)
                val offset: Int = if (scrollState.reverseScrolling) clamped - state else -clamped
                val vertical = scrollState.isVertical
                // Only the scroll axis gets the offset. The other axis stays at 0.
                val placement: PlacementAction =
                    PlacementAction(target as Painter?, if (vertical) 0 else offset, if (vertical) offset else 0, 0)
                // inPlacement is true only while the placement runs.
                layoutScope.inPlacement = true
                placement.invoke(layoutScope)
                layoutScope.inPlacement = false
                return Unit
            }

            1 -> {
                val nodeState =
                    (obj as NodeState?)!!
                val scopeState =
                    (action as ScopeState?)!!
                // Runs only if the token still matches state and target is still the scope's item
                // set. Otherwise nothing is removed.
                if (scopeState.token == state &&
                    target as ItemSet? == scopeState.items
                    && nodeState is NodeHandle
                ) {
                    val itemSet = target as ItemSet
                    val nodeHandle = nodeState as NodeHandle
                    val metadata = itemSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // a group with at least one full slot
                            if ((-9187201950435737472L and (word.inv() shl 7) and word.inv().inv() xor -9187201950435737472L) != 0L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. For example, group 0 with lastIndex 2 gives 8, and
                                // group 2 gives 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A slot is read only when its low control byte is below 128.
                                    if ((word and 255L) < 128) {
                                        // Each group covers 8 slots, so group 2, slot 3 is index
                                        // 19.
                                        val index = (group shl 3) + slot
                                        val key = itemSet.keys[index]
                                        // Entries whose value differs from state are stale. They
                                        // are unobserved and then removed from the set.
                                        val changed = itemSet.values[index] != state
                                        if (changed) {
                                            nodeHandle.observations.removeScope(key, scopeState)
                                            if (key is ItemRef) {
                                                // A derived ref is dropped only once no observation
                                                // still uses the key.
                                                if (!nodeHandle.observations.contains(key)) {
                                                    nodeHandle.derivedRefs.remove(key)
                                                }
                                                val refSet: RefSet? = scopeState.refs
                                                refSet?.remove(key)
                                            }
                                        }
                                        if (changed) {
                                            itemSet.removeAt(index)
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits.
                                    word = word shr 8
                                }
                                // Only the group at lastIndex has fewer than 8 slots, so this ends
                                // the scan there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                return Unit
            }

        }
        return null
    }
}
