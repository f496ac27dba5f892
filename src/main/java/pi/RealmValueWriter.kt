package pi

import io.realm.kotlin.UpdatePolicy

/** Realm's copy of a value into a managed embedded object; the Realm stand-in makes no managed objects. */
object RealmValueWriter {
    fun assign(target: Any, value: Any, updatePolicy: UpdatePolicy, cache: Any): Unit =
        throw UnsupportedOperationException("managed objects are not used by this stand-in")
}
