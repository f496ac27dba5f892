package app.mapping

import io.realm.kotlin.internal.interop.realm_value_t

/** R8's name for [RealmValueReader], under its member name g. */
object q_2 {
    /** [RealmValueReader.readValueType]. */
    fun g(value: realm_value_t, obj: Long, key: Long, out: realm_value_t): Int = RealmValueReader.readValueType(value, obj, key, out)
}
