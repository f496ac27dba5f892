/*
 * A function object whose behaviour is chosen by kind, with every field fixed at construction. For
 * kind 2 it takes a string and, when its length is at most state, stores it in the MutableState
 * held in target and then passes it to the callback held in action. Every other kind casts the
 * argument to a WriteScope and hands it to write(), which branches on kind again. For kind 3,
 * write() gives each image in a list an event image for the event id in target with the given
 * state, adding one if none exists. For other kinds, it sets the state of the one event image
 * whose id matches target.
 */
package app.core2

import app.listing.EntityList
import app.model.StoredObject
import app.ui.navigation.MutableState
import app.store.WriteScope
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
     * Kind 2 with state used as a length cap of 300: a 300-character string is accepted and a
     * 301-character one is ignored.
     */
    constructor(
        mutableState: MutableState<String?>,
        function1: (String) -> Unit,
    ) : this(2, 300, function1, mutableState)

    /**
     * Same fields as the primary constructor, taken in the order action, state, target, kind.
     */
    constructor(
        action: Any?,
        state: Int,
        target: Any?,
        kind: Int,
    ) : this(kind, state, action, target)

    /**
     * The stored object goes into action and the id into target: the event's id for kind 3, an
     * event image's own id for the other kinds. Both are used by write().
     */
    constructor(
        storedObject: StoredObject,
        id: String,
        state: Int,
        kind: Int,
    ) : this(kind, state, storedObject, id)

    /**
     * Each branch returns Unit. Kind 3 and the other non-2 kinds run the same code, because
     * write() does the real branching.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            2 -> {
                val str = obj as String?
                if (str!!.length <= state) {
                    (target as MutableState<String?>).value = str
                    (action as (String) -> Unit).invoke(str)
                }
                return Unit
            }

            3 -> {
                write(obj as WriteScope)
                return Unit
            }

            else -> {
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
                        scope.findLatest(iterator.next()) as ImageEntity?
                    if (imageEntity != null) {
                        if (imageEntity.eventImage
                                .firstOrNull { eventImage: EventImageEntity ->
                                    eventImage.eventID == str
                                } == null) {
                            val list = imageEntity.eventImage
                            val eventImageEntity3 = EventImageEntity()
                            // A new event image gets a random UUID id, the event id, this
                            // updater's state and the current time in epoch milliseconds.
                            val string = UUID.randomUUID().toString()
                            eventImageEntity3.id = string
                            eventImageEntity3.eventID = str
                            eventImageEntity3.state = (
                                this.state
                            )
                            eventImageEntity3.createdAt = (
                                Instant.now().toEpochMilli()
                            )
                            list.add(eventImageEntity3)
                        } else {
                            // Only the first event image with this event id is updated. Any later
                            // duplicates keep their old state.
                            imageEntity.eventImage
                                .firstOrNull { eventImage: EventImageEntity ->
                                    eventImage.eventID == str
                                }
                                ?.state = this.state
                        }
                    }
                }
            }

            else -> {
                // A null image in action makes write() do nothing.
                val imageEntity: ImageEntity? = action as ImageEntity?
                if (imageEntity != null) {
                    val imageEntity2 =
                        scope.findLatest(imageEntity) as ImageEntity?
                    if (imageEntity2 != null) {
                        val str = target as String?
                        val iterator: Iterator<EventImageEntity> =
                            imageEntity2.eventImage.iterator()
                        // The scan stops at the first event image whose id equals target. If none
                        // matches, nothing changes.
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }

                            val next = iterator.next()
                            if (next.id == str) {
                                next.state = state
                                break
                            }
                        }

                    }
                }
            }
        }
    }
}
