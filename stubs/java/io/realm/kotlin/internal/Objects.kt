// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.internal

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties

/**
 * Model objects read and written by reflection: their public mutable properties, except @Ignore
 * ones and the io_realm_kotlin_* members of classes written out with plugin-generated accessors.
 */
internal object Objects {
    private val propertiesByClass = ConcurrentHashMap<KClass<*>, List<KMutableProperty1<Any, Any?>>>()

    @Suppress("UNCHECKED_CAST")
    fun properties(clazz: KClass<*>): List<KMutableProperty1<Any, Any?>> = propertiesByClass.getOrPut(clazz) {
        clazz.memberProperties.filterIsInstance<KMutableProperty1<*, *>>()
            .filter { it.visibility == KVisibility.PUBLIC && !it.name.startsWith("io_realm_kotlin_") && it.findAnnotation<Ignore>() == null }
            .map { it as KMutableProperty1<Any, Any?> }
    }

    fun primaryKey(clazz: KClass<*>) = properties(clazz).firstOrNull { it.findAnnotation<PrimaryKey>() != null }

    fun property(obj: Any, name: String) = properties(obj::class).firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("Property '${obj::class.simpleName}.$name' does not exist")

    /** A deep copy of [value]: model objects and lists are copied, [copies] maps each original to its copy. */
    fun copy(value: Any?, copies: IdentityHashMap<Any, Any>): Any? = when (value) {
        is BaseRealmObject -> copies[value] ?: value::class.java.getDeclaredConstructor().newInstance().also { copy ->
            copies[value] = copy
            properties(value::class).forEach { it.set(copy, copy(it.get(value), copies)) }
        }
        is RealmList<*> -> RealmListImpl(value.mapTo(ArrayList()) { copy(it, copies) })
        else -> value
    }

    /** Whether [a] and [b] hold the same values, model objects and lists compared member by member. */
    fun same(a: Any?, b: Any?): Boolean = when {
        a is BaseRealmObject && b is BaseRealmObject -> a::class == b::class && properties(a::class).all { same(it.get(a), it.get(b)) }
        a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { same(a[it], b[it]) }
        else -> a == b
    }
}
