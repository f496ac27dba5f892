package app.mapping

import io.realm.kotlin.internal.interop.realm_value_t

/** Realm's native read of a managed object's property; the Realm stand-in makes no managed objects. */
object RealmValueReader {
    fun readValueType(value: realm_value_t, obj: Long, key: Long, out: realm_value_t): Int =
        throw UnsupportedOperationException("managed objects are not used by this stand-in")
}
