/*
 * Runs one batch operation over a fixed list of items each time it is invoked as a one-argument
 * function; the integer kind chosen at construction picks the operation. Kind 3 calls every item
 * as a function with the argument. Kinds 7 to 9 read the item at the index the argument supplies.
 * Kinds 10 to 16 put every item through the argument, which must be a WriteScope that is also a
 * WriteTransaction. Kinds 7 to 9 return null, and all other kinds return Unit, with unlisted kinds
 * doing nothing.
 */
package app.compose

import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import database.WriteScope
import database.WriteTransaction

class BatchAction(val kind: Int, val items: List<*>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val size = items.size
                // Items are called in list order, and an exception from any item stops the
                // remaining calls.
                for (i in 0 until size) {
                    (items[i] as Function1<Any?, Any?>)(p1)
                }
            }
            7, 8, 9 -> {
                // The argument must be a Number, and toInt truncates, so 2.9 reads index 2; an
                // index outside 0 until items.size throws.
                accessItem((p1 as Number).toInt())
                return null
            }
            // A non-WriteScope argument throws ClassCastException before any item is written.
            10, 11, 12, 13, 14, 15, 16 -> writeEntities(p1 as WriteScope)
        }
        return Unit
    }

    // Only touches the element (so an invalid index still throws); the result is always null.
    fun accessItem(index: Int): Any? {
        when (kind) {
            7, 8 -> items[index]
            else -> items[index]
        }
        return null
    }

    /**
     * Each kind casts every item to one entity type before putting it, so an item of another type
     * throws after the earlier items were already put; with an empty list the scope is never cast
     * to WriteTransaction.
     */
    fun writeEntities(txn: WriteScope) {
        when (kind) {
            10 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as BrandingProfileEntity)
                }
            }

            11 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as EventPublicEntity)
                }
            }

            12 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as EventEntity)
                }
            }

            // Kinds 12 and 13 both store their items as EventEntity.
            13 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as EventEntity)
                }
            }

            14 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as EventSettingEntity)
                }
            }

            15 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as GalleryEntity)
                }
            }

            else -> {
                // From invoke this is reached only for kind 16, which stores items as
                // GalleryEntity, as kind 15 does.
                val iter = items.iterator()
                while (iter.hasNext()) {
                    (txn as WriteTransaction).put(iter.next() as GalleryEntity)
                }
            }
        }
    }
}
