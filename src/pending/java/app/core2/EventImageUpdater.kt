package app.core2

import app.collections.ItemSet
import app.collections.RefSet
import app.listing.EntityList
import app.model.StoredObject
import app.runtime.ItemRef
import app.ui.navigation.MutableState
import app.runtime.NodeHandle
import app.runtime.NodeState
import app.runtime.ScopeState
import app.store.LiveWriteScope
import app.store.WriteScope
import app.ui.buttons.LayoutScope
import app.ui.buttons.Painter
import app.util3.AppUtils
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import java.time.Instant
import java.util.UUID

class EventImageUpdater private constructor(
    val kind: Int,
    val state: Int,
    val action: Any?,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 2 with a limit of 300: strings longer than 300 characters are ignored.
     */
    constructor(
        mutableState: MutableState<String?>,
        function1: (String) -> Unit,
    ) : this(2, 300, function1, mutableState)

    /**
     * Same as the primary constructor, with parameters in a different order.
     */
    constructor(
        action: Any?,
        state: Int,
        target: Any?,
        kind: Int,
    ) : this(kind, state, action, target)

    /**
     * The stored object goes into action and the event id into target. Both are used by write().
     */
    constructor(
        storedObject: StoredObject,
        eventId: String,
        state: Int,
        kind: Int,
    ) : this(kind, state, storedObject, eventId)

    override fun invoke(obj: Any?): Any? {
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

            2 -> {
                val str = obj as String?
                if (str!!.length <= state) {
                    (target as MutableState<String?>).setValue(str)
                    (action as (String) -> Unit).invoke(str)
                }
                return Unit
            }

            3 -> {
                write(obj as WriteScope)
                return Unit
            }

            else -> {
                // Kinds 3 and any other value both go to write(), which handles kind 3 separately.
                write(obj as WriteScope)
                return Unit
            }
        }
    }

    fun write(scope: WriteScope) {
        when (kind) {
            3 -> {
                val imageEntities = action as EntityList<ImageEntity>
                val str = (target as String)
                val iterator: Iterator<ImageEntity> = imageEntities.iterator()
                while (iterator.hasNext()) {
                    val imageEntity =
                        (scope as LiveWriteScope).findLatest(iterator.next()) as ImageEntity?
                    if (imageEntity != null) {
                        // At most one event image per event id: a new one is added only if none
                        // matches. Otherwise the first match gets the new state.
                        if (imageEntity.getEventImage()
                                .firstOrNull { eventImage: EventImageEntity ->
                                    eventImage.getEventID() == str
                                } == null) {
                            val list = imageEntity.getEventImage()
                            val eventImageEntity3 = EventImageEntity()
                            // A new entry gets a random UUID id and a creation time in epoch
                            // milliseconds.
                            val string = UUID.randomUUID().toString()
                            eventImageEntity3.setId(string)
                            eventImageEntity3.setEventID(str)
                            eventImageEntity3.setState(
                                this.state
                            )
                            eventImageEntity3.setCreatedAt(
                                Instant.now().toEpochMilli()
                            )
                            list.add(eventImageEntity3)
                        } else {
                            imageEntity.getEventImage()
                                .firstOrNull { eventImage: EventImageEntity ->
                                    eventImage.getEventID() == str
                                }
                                ?.setState(this.state)
                        }
                    }
                }
            }

            else -> {
                // A null entity or a missing latest version makes this a no-op.
                val imageEntity: ImageEntity? = action as ImageEntity?
                if (imageEntity != null) {
                    val imageEntity2 =
                        (scope as LiveWriteScope).findLatest(imageEntity) as ImageEntity?
                    if (imageEntity2 != null) {
                        val str = target as String?
                        val iterator: Iterator<EventImageEntity> =
                            imageEntity2.getEventImage().iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }

                            val next = iterator.next()
                            // Only the first event image with a matching id is updated.
                            if (next.getId() == str) {
                                next.setState(state)
                                break
                            }
                        }

                    }
                }
            }
        }
    }
}
