package app.mapping

import ro.ObjectReference

/**
 * Realm's helpers for writing links of managed objects, called by plugin-generated accessors; the
 * Realm stand-in makes no managed objects, so they only throw.
 */
object ObjectHelper {
    fun createCache(objectReference: ObjectReference<*>): Any = throw UnsupportedOperationException("managed objects are not used by this stand-in")
    fun setNull(flags: Int, objectReference: ObjectReference<*>, key: Long): Unit = throw UnsupportedOperationException("managed objects are not used by this stand-in")
}
