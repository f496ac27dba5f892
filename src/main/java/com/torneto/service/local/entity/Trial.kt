/*
 * Defines an embedded persisted object with four Long properties whose accessors branch on
 * io_realm_kotlin_objectReference. When that reference is null, values live in private backing
 * fields; otherwise every read and write goes to the native object through realmcJNI and the
 * interop helpers. The companion supplies the metadata the persistence layer reads: the class
 * reference, the name "Trial", the embedded kind, a name-to-property map, no primary key, a schema
 * built in g() and a factory b() for fresh unmanaged instances. The property name strings in the
 * accessors, the fields map and the schema must stay identical, because each accessor looks up its
 * native key by that string.
 */
package com.torneto.service.local.entity

import bq.d_2
import bq.l_2
import dp.c_2
import app.model.stream.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import ip.i_2
import jp.e0_2
import kotlin.jvm.internal.Reflection
import ro.t1_2
import ro.w1_2
import ro.x1_2
import app.mapping.q_2
import pipeline.f0_2

open class Trial : b_2, w1_2 {
	// Unmanaged instances keep their values locally, managed ones go through the native object.
	public final var start: Long
		get() {
			// The reference is read into a local once, so the null check and the managed branch
			// work on the same value.
			val objectReference = io_realm_kotlin_objectReference
			return if (objectReference == null) {
				startField
			} else {
				val allocator = il.c_2.d
				// The string "start" must match the name registered in g() and
				// io_realm_kotlin_fields, or the key will not refer to this property.
				val propertyKey = objectReference.d("start").c
				val objectPointer = objectReference.e
				val value = allocator.b()
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				// A zero result means no value is stored
				val storedValue = if (q_2.g(value, pointer, propertyKey, value) == 0) null else value
				storedValue!!.d()
			}
		}
		set(value) {
			val objectReference = io_realm_kotlin_objectReference
			if (objectReference == null) {
				// Unmanaged case: Trial().apply { start = 5 } keeps 5 in startField only and calls
				// no native code.
				startField = value
			} else {
				val boxedValue: Any = value
				objectReference.a()
				val propertyKey = objectReference.d("start").c
				val classMetadata = objectReference.f
				val primaryKeyProperty = classMetadata.f
				val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.c) else null
				// Writing the property that the class metadata names as primary key throws
				// IllegalArgumentException before any native call. The message names the class and
				// the property.
				if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
					val property = classMetadata.a(primaryKey.a)!!
					throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b}'")
				}
				val scope = io.realm.kotlin.internal.interop.i_2()
				val objectPointer = objectReference.e
				// The value is a Long, so neither the String nor the ByteArray branch can match
				// and scope.h always builds the transport value.
				val transport = when (boxedValue) {
					is String -> scope.j(boxedValue)
					is ByteArray -> scope.c(boxedValue)
					else -> scope.h(boxedValue)
				}
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				// The raw object pointer, the property key, the transport value and its
				// realm_value_t form are passed together. The trailing false is the same for every
				// property in this class.
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				// scope.g() runs only after realm_set_value returns, so transport remains within
				// its scope for the whole native call.
				scope.g()
			}
		}
	/**
	 * Uses the same managed/unmanaged split as start, keyed by the name "end" and backed by
	 * endField.
	 */
	public final var end: Long
		get() {
			val objectReference = io_realm_kotlin_objectReference
			return if (objectReference == null) {
				endField
			} else {
				val allocator = il.c_2.d
				val propertyKey = objectReference.d("end").c
				val objectPointer = objectReference.e
				val value = allocator.b()
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				// A zero result means no value is stored
				val storedValue = if (q_2.g(value, pointer, propertyKey, value) == 0) null else value
				// A missing native value throws here rather than returning endField's default.
				storedValue!!.d()
			}
		}
		set(value) {
			val objectReference = io_realm_kotlin_objectReference
			if (objectReference == null) {
				endField = value
			} else {
				val boxedValue: Any = value
				objectReference.a()
				val propertyKey = objectReference.d("end").c
				val classMetadata = objectReference.f
				val primaryKeyProperty = classMetadata.f
				val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.c) else null
				if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
					val property = classMetadata.a(primaryKey.a)!!
					throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b}'")
				}
				val scope = io.realm.kotlin.internal.interop.i_2()
				val objectPointer = objectReference.e
				val transport = when (boxedValue) {
					is String -> scope.j(boxedValue)
					is ByteArray -> scope.c(boxedValue)
					else -> scope.h(boxedValue)
				}
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				scope.g()
			}
		}
	/**
	 * Uses the same pattern, keyed by "activeDayLeft". Only the name string and the backing field
	 * differ from the other three properties.
	 */
	public final var activeDayLeft: Long
		get() {
			val objectReference = io_realm_kotlin_objectReference
			return if (objectReference == null) {
				activeDayLeftField
			} else {
				val allocator = il.c_2.d
				val propertyKey = objectReference.d("activeDayLeft").c
				val objectPointer = objectReference.e
				val value = allocator.b()
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				// A zero result means no value is stored
				val storedValue = if (q_2.g(value, pointer, propertyKey, value) == 0) null else value
				storedValue!!.d()
			}
		}
		set(value) {
			val objectReference = io_realm_kotlin_objectReference
			if (objectReference == null) {
				activeDayLeftField = value
			} else {
				val boxedValue: Any = value
				objectReference.a()
				val propertyKey = objectReference.d("activeDayLeft").c
				val classMetadata = objectReference.f
				val primaryKeyProperty = classMetadata.f
				val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.c) else null
				// The primary key check repeats for every property, so each setter rejects a write
				// on its own.
				if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
					val property = classMetadata.a(primaryKey.a)!!
					throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b}'")
				}
				val scope = io.realm.kotlin.internal.interop.i_2()
				val objectPointer = objectReference.e
				val transport = when (boxedValue) {
					is String -> scope.j(boxedValue)
					is ByteArray -> scope.c(boxedValue)
					else -> scope.h(boxedValue)
				}
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				scope.g()
			}
		}
	/**
	 * Uses the same pattern, keyed by "dayBeforeDeletion" and backed by dayBeforeDeletionField.
	 */
	public final var dayBeforeDeletion: Long
		get() {
			val objectReference = io_realm_kotlin_objectReference
			return if (objectReference == null) {
				dayBeforeDeletionField
			} else {
				val allocator = il.c_2.d
				val propertyKey = objectReference.d("dayBeforeDeletion").c
				val objectPointer = objectReference.e
				val value = allocator.b()
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				// A zero result means no value is stored
				val storedValue = if (q_2.g(value, pointer, propertyKey, value) == 0) null else value
				storedValue!!.d()
			}
		}
		set(value) {
			val objectReference = io_realm_kotlin_objectReference
			if (objectReference == null) {
				dayBeforeDeletionField = value
			} else {
				val boxedValue: Any = value
				objectReference.a()
				val propertyKey = objectReference.d("dayBeforeDeletion").c
				val classMetadata = objectReference.f
				val primaryKeyProperty = classMetadata.f
				val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.c) else null
				if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
					val property = classMetadata.a(primaryKey.a)!!
					throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b}'")
				}
				val scope = io.realm.kotlin.internal.interop.i_2()
				val objectPointer = objectReference.e
				val transport = when (boxedValue) {
					is String -> scope.j(boxedValue)
					is ByteArray -> scope.c(boxedValue)
					else -> scope.h(boxedValue)
				}
				val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				scope.g()
			}
		}
	/**
	 * Null for instances made by the constructor or by b(). While it is null, every accessor reads
	 * and writes the backing fields below.
	 */
	public override var io_realm_kotlin_objectReference: x1_2? = null
	/**
	 * Each backing field starts at 0, which is what an unmanaged getter returns before any set.
	 * Managed instances ignore these fields.
	 */
	private var startField: Long = 0
	private var endField: Long = 0
	private var activeDayLeftField: Long = 0
	private var dayBeforeDeletionField: Long = 0
	public companion object : t1_2 {
		private var io_realm_kotlin_class: d_2<*> = Trial::class
		private var io_realm_kotlin_className: String = "Trial"
		/**
		 * The kind is EMBEDDED, so an embedded object has no primary key of its own. This matches
		 * io_realm_kotlin_primaryKey being null.
		 */
		private var io_realm_kotlin_classKind: c_2 = c_2.EMBEDDED
		/**
		 * Maps each of the four names to its Kotlin property reference, using the same names the
		 * accessors and g() use.
		 */
		private var io_realm_kotlin_fields: Map<String, l_2> = e0_2.a1(i_2("start", Trial::start), i_2("end", Trial::end), i_2("activeDayLeft", Trial::activeDayLeft), i_2("dayBeforeDeletion", Trial::dayBeforeDeletion)) as Map<String, l_2>
		private var io_realm_kotlin_primaryKey: l_2? = null
		override public fun g(): xo.d_2 {
			// Builds the schema from class info for "Trial" plus four property descriptors, one
			// per Long property in declaration order. All four descriptors are created with
			// identical arguments.
			return xo.d_2(io.realm.kotlin.internal.interop.b_2("Trial", "", 4, 0, t_2.c(), 1), f0_2.k0(arrayOf(q0.d_2.v("start", 1, 1, null, false, false, false), q0.d_2.v("end", 1, 1, null, false, false, false), q0.d_2.v("activeDayLeft", 1, 1, null, false, false, false), q0.d_2.v("dayBeforeDeletion", 1, 1, null, false, false, false))) as List<n_2>)
		}
		override fun e(): Map<String, l_2> {
			return io_realm_kotlin_fields
		}
		override fun d(): l_2? {
			return io_realm_kotlin_primaryKey
		}
		override fun c(): d_2<*> {
			return io_realm_kotlin_class
		}
		override fun b(): Any {
			// Returns a new unmanaged instance whose objectReference is null, so its values start
			// at 0 in the backing fields.
			return Trial()
		}
		override fun a(): String {
			return io_realm_kotlin_className
		}
		override fun f(): c_2 {
			return io_realm_kotlin_classKind
		}
	}
}
