package app.multimap

import app.camera.connect.AppUtils
import app.entries.KeyValuePair

// kind 0: entry to key/value pair, 1: destination list to source list, else: source list to destination view.
class ViewMapper(
    private val owner: TransformingMultiMap,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 or 1 falls to the last branch, so kind 2 and higher all build the
     * destination view.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val entry = arg as Map.Entry<*, *>
            KeyValuePair(owner.src2Dest(entry.key), owner.valueSrc2Dest(entry.value))
        }
        // map builds a new list, so later changes to the argument do not reach the result.
        1 -> (arg as List<*>).map { owner.valueDest2Src(it) }
        else -> AppUtils.bidirectionalList(
            arg as List<*>,
            owner.valueSrc2Dest,
            owner.valueDest2Src,
        )
    }
}
