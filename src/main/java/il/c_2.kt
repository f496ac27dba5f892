package il

import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Realm's native value allocator (R8's name), used by plugin-generated accessors of managed
 * objects only; the Realm stand-in makes none, so [b] only throws.
 */
class c_2 private constructor() {
    fun b(): realm_value_t = throw UnsupportedOperationException("managed objects are not used by this stand-in")

    companion object {
        @JvmField val d = c_2()
    }
}
