/*
 * Holds a lazily resolved RealmImpl for event entities and writes through db.d: a batch insert
 * that logs any Exception instead of throwing, and a pass that looks each EventEntity up by id and
 * hands only the found ones to an EventEntityWriteAction in mode 1.
 */
package app.event.store

import android.util.Log
import app.compose.BatchAction
import app.dispatch.ActionFunction
import app.navigation.ComponentHolder
import app.util2.ComposeHelpers
import com.torneto.service.local.entity.event.EventEntity
import io.realm.kotlin.internal.RealmImpl

class EventEntityStore(
    val database: ComponentHolder) {

    /**
     * Created once, on the first read of db; db casts it on every read, so a value that is not a
     * RealmImpl throws ClassCastException there.
     */
    private val databaseLazy =
        ComposeHelpers.createUnsafeLazy(
            ActionFunction(
                value = this,
                index = 20
            )
        )

    val db: RealmImpl
        get() = databaseLazy.value as RealmImpl

    /** [db], under the name most callers use. */
    val realm: RealmImpl
        get() = db

    /** [db]. */
    fun database(): RealmImpl = db

    suspend fun insertAllSafely(
        items: ArrayList<Any?>) {

        try {

            db.d(
                w = BatchAction(
                    kind = 12,
                    items = items
                )
            )

        } catch (
            e: Exception) {

            // The exception is logged with its stack trace and not rethrown, so the caller returns
            // normally either way.
            Log.e(
                "Create Empty",
                "Exception during insertion",
                e
            )
        }
    }

    // Writes again each item that is already stored; false if any item was not found
    suspend fun deleteExisting(
        items: ArrayList<EventEntity>
    ): Boolean {

        // Only ever moves from true to false: with items A and B where only A is stored, A is
        // written and the result is false; an empty list gives true.
        var result = true

        items.forEachIndexed { _, item ->

            val condition =
                "id == \$0"
            val arguments =
                arrayOf<Any?>(item.id)

            // The item's id is bound as the $0 argument, not spliced into the query text.
            val existing =
                db.j<Any?>(
                    entityClass =
                        EventEntity::class,
                    predicate = condition,
                    args = arguments
                ).b()
                    .b()

            if (existing != null) {

                db.d(
                    w = EventEntityWriteAction(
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
