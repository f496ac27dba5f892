package ro

import io.realm.kotlin.internal.interop.NativePointer

/**
 * The stored object behind a managed model object, as the plugin-generated accessors read it
 * (under R8's names and spelled-out names). The Realm stand-in makes no managed objects, so nothing
 * implements it.
 */
interface ObjectReference<T> {
    val className: String
    val a: String
    val objectPointer: NativePointer<Any>
    val e: NativePointer<Any>
    val metadata: ClassMetadata
    val f: ClassMetadata
    val mediator: Any
    val owner: Any
    fun checkValid()
    fun a()
    fun d(name: String): PropertyMetadata
    fun propertyInfo(name: String): PropertyMetadata

    interface ClassMetadata {
        val primaryKeyProperty: PropertyMetadata?
        val f: PropertyMetadata?
        fun propertyByName(name: String): PropertyMetadata
        fun propertyByKey(key: Long): PropertyMetadata?
        fun a(key: Long): PropertyMetadata?
    }

    interface PropertyMetadata {
        val key: Long
        val c: Long
        val name: String
        val b: String
    }
}

/** R8's name for [ObjectReference]. */
typealias x1_2 = ObjectReference<*>
