/*
 * Acts as a zero-argument function whose result depends on kind: it looks up a registry entry or
 * descriptor parameter by index, builds error text that embeds index as a code or size, applies a
 * chip style, or checks whether index lies near the end of a list. Each kind casts target to its
 * own type, so target must match the kind it is built with.
 */
package app.flow

import app.collections.CollectionFirst
import app.counter.CounterRow
import app.counter.CounterValue
import app.lifecycle.ScreenHolder
import app.persistence.PersistenceItem
import app.reflect.Descriptor
import app.reflect.ValueParameter
import app.storage.DataBlock
import app.style.ChipStyle
import app.style.ChipStyleSetter
import app.style.StyleValue
import app.upload.UploadResponse
import java.util.Locale

internal class IndexedSupplier(private val index: Int, private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * Takes target first and passes the same values to the primary constructor in its order.
     */
    constructor(target: Any, index: Int, kind: Int) : this(index, target, kind)

    /**
     * Kind 6 reads a CounterRow and any other kind reads a ChipStyle. The result is true when the
     * first value reaches (count - 1) - index: count 5, index 1 and first value 3 give 3 >= 3, so
     * true. An empty list gives true for a CounterRow but false for a ChipStyle.
     */
    fun isLastIndex(): Boolean {
        when (this.kind) {
            6 -> {
                val row = target as CounterRow
                val first = CollectionFirst.firstOrNull(row.spec().entries)
                return if (first == null) true else (first as CounterValue).value >= (row.spec().count - 1) - index
            }

            else -> {
                val chip = target as ChipStyle
                val first = CollectionFirst.firstOrNull(chip.session().styles)
                return if (first == null) false else (first as StyleValue).value >= (chip.session().length - 1) - index
            }
        }
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> (target as ListenerRegistry).registry.get(index)
            1 -> exitCodeMessage()
            2 -> {
                val holder = this.target as ScreenHolder
                val anchor = holder.anchor
                // Kind 2 styles the anchor token with index and 4, then returns Unit from invoke.
                ChipStyleSetter(this.index, 4).invoke(anchor.token)
                return Unit
            }

            3 -> {
                uploadStatusMessage()
            }

            4 -> {
                persistenceSizeMessage()
            }

            5 -> {
                dataBlockSizeMessage()
            }

            6 -> {

                val row = this.target as CounterRow
                val first = CollectionFirst.firstOrNull(row.spec().entries)
                if (first == null) true else (first as CounterValue).value >= (row.spec()
                    .count - 1) - this.index
            }

            // Kind 7 takes the ChipStyle branch of isLastIndex, because only kind 6 selects the
            // CounterRow branch there.
            7 -> isLastIndex()
            else -> (target as Descriptor).valueParameters()[index] as ValueParameter
        }
    }

    fun exitCodeMessage(): String {
        val sb = StringBuilder()
        sb.append("Command completed with nonzero exit code ")
        sb.append(index)
        sb.append(": ")
        sb.append(target as String)
        return sb.toString()
    }

    fun uploadStatusMessage(): String {
        return "Unexpected status code " + index + " on upload request: " + (target as UploadResponse).body
    }

    fun persistenceSizeMessage(): String {
        val format = String.format(
            Locale.US,
            "Can't write data with size %d (max item size is %d)",
            *java.util.Arrays.copyOf(
                arrayOf(
                    index,
                    (this.target  as PersistenceItem).limits.maxItemSize
                ), 2
            )
        )
        return format
    }

    fun dataBlockSizeMessage(): String {
        return String.format(
            Locale.US,
            "Can't write data with size %d (max item size is %d)",
            *java.util.Arrays.copyOf(
                arrayOf(
                    index,
                    (target as DataBlock).limits.maxItemSize
                ), 2
            )
        )
    }
}
