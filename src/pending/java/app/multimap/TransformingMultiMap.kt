/*
 * Presents a MultiMap under converted keys and value lists. Reads convert source keys and lists
 * into destination form, and writes convert back before reaching src. Every call delegates to src,
 * so size, emptiness and clearing reflect it directly. Keys convert through src2Dest and dest2Src,
 * lists element by element through the value functions via ViewMapper.
 */
package app.multimap

import app.entries.MultiMap
import app.util2.ActionCardComponents

/**
 * View over a [MultiMap] that converts keys and value lists in both directions.
 */
class TransformingMultiMap(
    val src: MultiMap,
    val src2Dest: (Any?) -> Any?,
    val dest2Src: (Any?) -> Any?,
    val valueSrc2Dest: (Any?) -> Any?,
    val valueDest2Src: (Any?) -> Any?,
) : MultiMap {
    /**
     * Kind 2 takes ViewMapper's default branch, wrapping a source list in a two-way converting
     * list.
     */
    val toDestList = ViewMapper(this, 2)
    /**
     * Kind 1 copies a destination list into a new list of source values.
     */
    val toSrcList = ViewMapper(this, 1)

    override fun addToKey(key: String, value: String): Boolean = listFor(key).add(value)

    override fun addAllToKey(key: Any?, values: Collection<Any?>): Boolean = listFor(key).addAll(values)

    // Puts an empty source list for a missing key, then returns its converted view.
    fun listFor(key: Any?): MutableList<Any?> = get(key) as MutableList<Any?>?
        ?: run {
            // The key goes back through dest2Src before insertion; getValue then reads it through
            // get, returning the converted view of the new empty list.
            src.put(dest2Src(key), ArrayList<Any?>())
            getValue(key) as MutableList<Any?>
        }

    override fun clear() = src.clear()

    override fun containsKey(key: Any?): Boolean = src.containsKey(dest2Src(key))

    /**
     * Only List values can match, after conversion to source form; anything else is false.
     */
    override fun containsValue(value: Any?): Boolean = when (value) {
        is List<*> -> src.containsValue(toSrcList(value as List<Any?>))
        else -> false
    }

    override fun entrySet(): Set<Any?> = MappedSet(
        src.entrySet(),
        EntryMapper(this, 0),
        EntryMapper(this, 1),
    )

    /**
     * Each source entry becomes a KeyValuePair whose key passes through src2Dest and whose whole
     * value through valueSrc2Dest.
     */
    override fun entryFlow(): Sequence<Any?> = src.entryFlow().map(ViewMapper(this, 0))

    override fun get(key: Any?): List<Any?>? =
        (src[dest2Src(key)] as List<Any?>?)?.let { toDestList(it) as List<Any?> }

    override fun isEmpty(): Boolean = src.isEmpty()

    override fun keySet(): Set<Any?> = MappedSet(src.keySet(), src2Dest, dest2Src)

    /**
     * value must be a List or the cast throws; any replaced source list is returned in destination
     * form.
     */
    override fun put(key: Any?, value: Any?): List<Any?>? =
        (src.put(dest2Src(key), toSrcList(value as List<Any?>)) as List<Any?>?)?.let { toDestList(it) as List<Any?> }

    override fun putAll(from: Map<out Any?, Any?>) {
        // Unlike put, replaced lists are discarded, and each value must also be a List.
        from.forEach { (k, v) ->
            src.put(dest2Src(k), toSrcList(v as List<Any?>))
        }
    }

    override fun remove(key: Any?): List<Any?>? =
        (src.remove(dest2Src(key)) as List<Any?>?)?.let { toDestList(it) as List<Any?> }

    override fun mergeFrom(from: Map<out Any?, Any?>) {
        ActionCardComponents.mergeEntries(this, from)
    }

    override fun asMap(): Map<Any?, List<Any?>?> = ActionCardComponents.asMapView(this)

    override fun values(): Collection<Any?> = MappedCollection(src.values(), toDestList, toSrcList)

    override val size: Int get() = src.size
}
