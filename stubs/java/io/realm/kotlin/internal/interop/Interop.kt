// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
//
// The native-interop names that model classes written out with the plugin's generated accessors
// call. Those accessors reach them only for managed objects (io_realm_kotlin_objectReference set),
// which this stand-in never makes; so each member only throws.
@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package io.realm.kotlin.internal.interop

internal fun unmanaged(): Nothing = throw UnsupportedOperationException("managed objects are not used by this stand-in")

interface NativePointer<T>

class LongPointerWrapper<T>(val ptr: Long) : NativePointer<T> {
    fun `getPtr$cinterop_release`(): Long = ptr
}

/** A native value slot. */
class realm_value_t {
    val boolean: Boolean get() = unmanaged()
    fun d(): Long = unmanaged()
    fun g(): Int = unmanaged()

    companion object {
        @JvmStatic fun b(value: realm_value_t): Long = unmanaged()
        @JvmStatic fun getCPtr(value: realm_value_t): Long = unmanaged()
    }
}

object realmcJNI {
    @JvmStatic fun realm_set_value(obj: Long, key: Long, value: Long, transport: realm_value_t, isDefault: Boolean): Unit = unmanaged()
    @JvmStatic fun realm_set_embedded(obj: Long, key: Long): Long = unmanaged()
    @JvmStatic fun realm_value_t_cleanup(pointer: Long, value: realm_value_t): Unit = unmanaged()
}

/** A scope that turns values into native transports (R8's name). */
class i_2 {
    fun j(value: String): realm_value_t = unmanaged()
    fun c(value: ByteArray): realm_value_t = unmanaged()
    fun h(value: Any?): realm_value_t = unmanaged()
    fun a(value: Any?): realm_value_t = unmanaged()
    fun g(): Unit = unmanaged()
}

/** Native keys and links (R8's name). */
object t_2 {
    @JvmStatic fun c(): Long = unmanaged()
    @JvmStatic fun a(value: realm_value_t): Any = unmanaged()
}

/** Native reads (R8's name). */
object s_2 {
    @JvmStatic fun i(obj: NativePointer<*>, key: Long): realm_value_t = unmanaged()
}

/** The native library's entry object (R8's name); reading [a] loads it. */
object e0_2 {
    @JvmField val a: Any = Unit
}

/** A property key (R8's name). */
class o_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(key: Long, other: o_2): Boolean = key == other.a
    }
}

class ClassInfo(name: String, primaryKey: String, numProperties: Long, numComputedProperties: Long, key: Long, flags: Int) {
    init { unmanaged() }
}

class PropertyInfo private constructor()

typealias b_2 = ClassInfo
typealias n_2 = PropertyInfo
