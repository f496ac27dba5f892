/*
 * Holds a lazily resolved RealmImpl for event setting entities and writes through db.d: saveAll
 * hands the whole list to a BatchAction of kind 14, and deleteExisting looks each
 * EventSettingEntity up by id and passes only the found ones to an EventSettingWriteAction in mode
 * 1.
 */
package app.event.store

import app.compose.BatchAction
import app.dispatch.ActionFunction
import app.navigation.ComponentHolder
import app.util2.ComposeHelpers
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.internal.RealmImpl

class EventSettingStore(
    val database: ComponentHolder) {

    private val databaseLazy =
        ComposeHelpers.createUnsafeLazy(
            ActionFunction(
                value = this,
                index = 21
            )
        )

    val db: RealmImpl
        get() = databaseLazy.value as RealmImpl

    /** [db], under the name most callers use. */
    val realm: RealmImpl
        get() = db

    /** [db]. */
    fun database(): RealmImpl = db

    suspend fun saveAll(
        items: List<Any?>) {

        // Not wrapped in try, so any exception from the write propagates to the caller.
        db.d(
            w = BatchAction(
                kind = 14,
                items = items
            )
        )
    }

    // Writes again each item that is already stored; false if any item was not found
    suspend fun deleteExisting(
        items: ArrayList<EventSettingEntity>
    ): Boolean {

        // With three items of which the second is absent, the first and third are written and
        // false is returned; an empty list returns true.
        var result = true

        items.forEachIndexed { _, item ->

            val condition =
                "id == \$0"
            val arguments =
                arrayOf<Any?>(item.id)

            val existing =
                db.j<Any?>(
                    entityClass = EventSettingEntity::class,
                    predicate = condition,
                    args = arguments
                ).b()
                    .b()

            // A missing item is not written; it only turns the result false.
            if (existing != null) {

                db.d(
                    w = EventSettingWriteAction(
                        entity = item,
                        mode = 1
                    )
                )

            } else {

                if (result)
                    result = false
            }
        }

        return result
    }
}
