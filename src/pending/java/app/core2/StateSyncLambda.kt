/*
 * Turns a stream of item events into three on/off flags on a SettingsViewModel2 and refreshes it
 * only when a flag changes. Each event moves one of three running counters up or down, and a flag
 * is on while its counter is above zero.
 */
package app.core2

import events.ItemAdded
import events.ItemDismissed
import events.ItemHidden
import events.ItemRemovedById
import events.ItemRemovedByValue
import events.ItemShown
import events.ItemUpdated
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import rendering.refresh

class StateSyncLambda(
    private val owner: SettingsViewModel2
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // These counters exist only for this call, so every call to invoke starts all three at
        // zero, whatever flags the owner already holds.
        val firstCount = Ref.IntRef()
        val secondCount = Ref.IntRef()
        val thirdCount = Ref.IntRef()

        owner.itemRef.subscriber.collect { item ->

            when (item) {

                is ItemUpdated ->
                    firstCount.element++

                is ItemHidden ->
                    firstCount.element--

                is ItemDismissed ->
                    firstCount.element--

                is ItemAdded ->
                    secondCount.element++

                is ItemRemovedById ->
                    secondCount.element--

                is ItemShown ->
                    thirdCount.element++

                is ItemRemovedByValue ->
                    thirdCount.element--
            }

            // Counts can go negative. For example, an ItemHidden before any ItemUpdated gives -1,
            // and the first flag stays off until two ItemUpdated events bring the count to 1.
            val firstActive = firstCount.element > 0
            val secondActive = secondCount.element > 0
            val thirdActive = thirdCount.element > 0

            var changed = false

            if (owner.firstActive != firstActive) {
                owner.firstActive = firstActive
                changed = true
            }

            if (owner.secondActive != secondActive) {
                owner.secondActive = secondActive
                changed = true
            }

            if (owner.thirdActive != thirdActive) {
                owner.thirdActive = thirdActive
                changed = true
            }

            // Several flags flipping on one event still cause only one refresh.
            if (changed) {
                owner.refresh()
            }
        }
    }
}
