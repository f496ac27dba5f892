/*
 * Forwards one argument to a wrapped delegate after converting it in the way the kind chooses.
 * Offset kinds unpack a packed Long into x and y, pass one coordinate through the delegate and
 * repack the result. Time kinds divide a Long before passing it on. Node kinds either create a
 * NodeHandle with a fresh id or run the delegate and merge its Change into IdGenerator.current,
 * both under IdGenerator.lock, which other code can also use. The remaining kinds wrap a String,
 * Int, Boolean, Uri or session item into an event object through invoke(String), emitValue and
 * emitBoolean, and return Unit.
 */
package app.compose

import android.net.Uri
import geometry.IntOffset
import geometry.Offset
import icon.IconPainterFactory
import key.Key
import node.Change
import node.IdGenerator
import node.Node
import node.NodeHandle
import pipeline.ListFactory
import util.HashUtils

/** Adapts [delegate] to a single-argument function; [kind] selects how the argument is converted. */
class ActionAdapter(val kind: Int, val delegate: Function1<*, *>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 change only x: if the upper half holds 5 and the delegate adds 1, the
            // result packs 6 with the original y.
            0, 1 -> Offset(mapOffset((p1 as Offset).packedValue))
            // Kinds 2 and 4 map x and set y to 0, while kinds 3 and 5 map y and set x to 0, so the
            // result keeps only the mapped axis.
            2, 3, 4, 5 -> IntOffset(mapCoordinate((p1 as Offset).packedValue))
            // Kind 6 passes the Long unchanged, and kind 8 divides it by 1_000_000 with
            // truncation, so 2_999_999 becomes 2.
            6, 8 -> convertTime((p1 as Number).toLong())
            7 -> {
                // Kind 7 never returns normally: after HashUtils.reject it always throws
                // NullPointerException.
                HashUtils.reject(p1)
                throw NullPointerException()
            }
            9 -> {
                val node = p1 as Node
                // The counter is read and incremented under the lock, so callers that share
                // IdGenerator.lock never get the same id; with the counter at 4, the handle gets 4
                // and the counter becomes 5.
                val nodeId = synchronized(IdGenerator.lock) { IdGenerator.counter++ }
                NodeHandle(nodeId, node, @Suppress("UNCHECKED_CAST") (delegate as Function1<Node, Change>))
            }
            10 -> {
                val node = p1 as Node
                val change = (@Suppress("UNCHECKED_CAST") (delegate as Function1<Node, Change>)).invoke(node)
                // Merging under the same lock keeps concurrent merges from overwriting each other.
                // This kind returns the Change itself instead of Unit.
                synchronized(IdGenerator.lock) { IdGenerator.current = IdGenerator.current.merge(change.toSnapshot()) }
                return change
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = p1 as Map.Entry<Key, Key>
                @Suppress("UNCHECKED_CAST")
                val formatter = delegate as Function1<Key, String>
                // Key and value are formatted separately and joined by "=", so a key formatted as
                // "a" and a value formatted as "b" give "a=b".
                return formatter.invoke(entry.key) + "=" + formatter.invoke(entry.value)
            }
            // Casting to String selects the invoke(String) overload below rather than this method,
            // so this is not recursion; a non-String argument throws ClassCastException.
            12 -> { invoke(p1 as String); Unit }
            13 -> { invoke(p1 as String); Unit }
            14 -> { invoke(p1 as String); Unit }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = delegate as Function1<Uri, Unit>
                callback.invoke(p1 as Uri); Unit
            }
            16 -> { emitValue((p1 as Number).toInt()); Unit }
            17 -> { invoke(p1 as String); Unit }
            18 -> { invoke(p1 as String); Unit }
            19 -> { invoke(p1 as String); Unit }
            20 -> { invoke(p1 as String); Unit }
            21 -> { invoke(p1 as String); Unit }
            22 -> { emitBoolean(p1 as Boolean); Unit }
            23 -> { invoke(p1 as String); Unit }
            24 -> { emitValue((p1 as Number).toInt()); Unit }
            25 -> { emitBoolean(p1 as Boolean); Unit }
            26 -> { invoke(p1 as String); Unit }
            27 -> { invoke(p1 as String); Unit }
            // Wraps a SessionItem in session.SelectedSession, a different type from the
            // sessiondetail.SelectedSession that kind 17 builds from a String.
            28 -> { (delegate as Function1<session.SelectedSession, Unit>).invoke(session.SelectedSession(p1 as app.sessiondetail.SessionItem)); Unit }
            else -> { invoke(p1 as String); Unit }
        }
    }

    /**
     * Reached for kinds 0 and 1, whose two branches do the same work.
     */
    fun mapOffset(value: Long): Long {
        // The upper 32 bits hold the x coordinate.
        val originalX = (value shr 32).toInt()
        val originalY = Offset.yOf(value)
        return when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = delegate as Function1<Int, Number>
                val mappedX = callback.invoke(originalX).toInt()
                ListFactory.packOffset(mappedX, originalY)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = delegate as Function1<Int, Number>
                val mappedX = callback.invoke(originalX).toInt()
                ListFactory.packOffset(mappedX, originalY)
            }
        }
    }

    fun mapCoordinate(value: Long): Long {
        // The upper 32 bits hold the x coordinate.
        val originalX = (value shr 32).toInt()
        val originalY = Offset.yOf(value)
        return when (kind) {
            2, 4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = delegate as Function1<Int, Number>
                val mappedX = callback.invoke(originalX).toInt()
                IconPainterFactory.pack(mappedX, 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = delegate as Function1<Int, Number>
                val mappedY = callback.invoke(originalY).toInt()
                IconPainterFactory.pack(0, mappedY)
            }
        }
    }

    /**
     * Kind 16 ignores value and sends the RegisterIntent object itself, while kind 24 and any
     * other kind wrap value in ChangeFilter.
     */
    fun emitValue(value: Int) {
        return when (kind) {
            16 -> (delegate as Function1<app.login.RegisterIntent, Unit>).invoke(app.login.RegisterIntent)
            24 -> (delegate as Function1<connectcamera.ChangeFilter, Unit>).invoke(connectcamera.ChangeFilter(value))
            else -> (delegate as Function1<connectcamera.ChangeFilter, Unit>).invoke(connectcamera.ChangeFilter(value))
        }
    }

    /**
     * Kind 22 wraps value in ChangeImageStatus before passing it to the delegate.
     */
    fun emitBoolean(value: Boolean) {
        return when (kind) {
            22 -> (delegate as Function1<app.sessiondetail.ChangeImageStatus, Unit>).invoke(app.sessiondetail.ChangeImageStatus(value))
            25 -> (delegate as Function1<connectcamera.ChangeStatusSelected, Unit>).invoke(connectcamera.ChangeStatusSelected(true))
            else -> (delegate as Function1<connectcamera.ChangeStatusSelected, Unit>).invoke(connectcamera.ChangeStatusSelected(true))
        }
    }

    fun convertTime(value: Long): Any? = when (kind) {
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = delegate as Function1<Long, Any?>
            callback.invoke(value / 1L)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val callback = delegate as Function1<Long, Any?>
            callback.invoke(value / 1_000_000L)
        }
    }

    /**
     * Reached from invoke for kinds 12 to 14, 17 to 21, 23, 26, 27 and any unlisted kind, and an
     * unlisted kind ends in SearchQuery.
     */
    fun invoke(value: String) {
        when (kind) {
            12, 13 -> (delegate as Function1<String, Unit>).invoke(value)
            14 -> {
                // Kind 14 forwards only strings that parse as an Int: "42" sends 42, while "4x"
                // sends nothing.
                val intValue = value.toIntOrNull()
                if (intValue != null) {
                    (delegate as Function1<Int, Unit>).invoke(intValue)
                }
            }
            17 -> (delegate as Function1<sessiondetail.SelectedSession, Unit>).invoke(sessiondetail.SelectedSession(value))
            18 -> (delegate as Function1<sessiondetail.SettingsSelectedSession, Unit>).invoke(sessiondetail.SettingsSelectedSession(value))
            19 -> (delegate as Function1<String, Unit>).invoke(value)
            20 -> (delegate as Function1<app.sessiondetail.OpenSessionDetail, Unit>).invoke(app.sessiondetail.OpenSessionDetail(value))
            21 -> (delegate as Function1<app.sessiondetail.OnPrinterChange, Unit>).invoke(app.sessiondetail.OnPrinterChange(value))
            23 -> (delegate as Function1<sessiondetail.ToggleSelectedImage, Unit>).invoke(sessiondetail.ToggleSelectedImage(value))
            26 -> (delegate as Function1<connectcamera.SelectedSession, Unit>).invoke(connectcamera.SelectedSession(value))
            27 -> (delegate as Function1<connectcamera.ToggleSelectedImage, Unit>).invoke(connectcamera.ToggleSelectedImage(value))
            else -> (delegate as Function1<search.SearchQuery, Unit>).invoke(search.SearchQuery(value))
        }
    }
}
