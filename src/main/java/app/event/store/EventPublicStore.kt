/*
 * Holds a lazily resolved RealmImpl for public event entities and writes through db.d: saveAll
 * hands the whole list to a BatchAction of kind 11, and deleteExisting looks each
 * EventPublicEntity up by id and passes only the found ones to an EventPublicWriteAction in mode
 * 1.
 */
package app.event.store

import app.compose.BatchAction
import app.dispatch.ActionFunction
import app.navigation.ComponentHolder
import app.util2.ComposeHelpers
import com.torneto.service.local.entity.event.EventPublicEntity
import io.realm.kotlin.internal.RealmImpl

class EventPublicStore(
    val database: ComponentHolder) {

    private val databaseLazy =
        ComposeHelpers.createUnsafeLazy(
            ActionFunction(
                value = this,
                index = 19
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

        // There is no try here, so an exception from the write reaches the caller, unlike
        // insertAllSafely in the event entity store.
        db.d(
            w = BatchAction(
                kind = 11,
                items = items
            )
        )
    }

    // Writes again each item that is already stored; false if any item was not found
    suspend fun deleteExisting(
        items: ArrayList<EventPublicEntity>
    ): Boolean {

        // Ends false if even one id is not found; stays true for an empty list or when every id is
        // found.
        var result = true

        items.forEachIndexed { _, item ->

            val condition =
                "id == \$0"
            val arguments =
                arrayOf<Any?>(item.id)

            val existing =
                db.j<Any?>(
                    entityClass = EventPublicEntity::class,
                    predicate = condition,
                    args = arguments
                ).b()
                    .b()

            // A missing item is not written; it only turns the result false.
            if (existing != null) {

                db.d(
                    w = EventPublicWriteAction(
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
