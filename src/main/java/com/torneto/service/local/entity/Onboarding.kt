// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torneto.service.local.entity

import bq.KClassRef
import bq.PropertyMeta
import dp.ClassKind
import app.model.stream.StoreSnapshot
import app.core.Allocators
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import app.utils.PropertyInfoFactory
import ro.ObjectReference
import ro.RealmObjectCompanion
import ro.RealmObjectInternal
import app.mapping.RealmValueReader
import xo.ClassSchema

/**
 * Each of the five Boolean properties works in two modes, chosen by
 * io_realm_kotlin_objectReference: while it is null, the object is unmanaged and the Kotlin
 * backing field holds the value. Once a reference is set, every read and write goes through the
 * native object pointer, and the backing field is neither read nor updated.
 */
open class Onboarding : StoreSnapshot, RealmObjectInternal {
    /**
     * The default false is only what an unmanaged instance reports; once managed, the getter reads
     * the stored value and ignores this field.
     */
    var albumCreate: Boolean = false
        get() {
            // The reference is read once into a local, so the null check and the native branch
            // both work on the same value.
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val allocator = Allocators.shared
                // The column key is looked up by the property's name string on every access. The
                // string must match the name in io_realm_kotlin_fields and in the schema built by
                // g(), so a rename has to touch all three places.
                val key = objectReference.propertyInfo("albumCreate").key
                val objectPointer = objectReference.objectPointer
                val rawValue = allocator.b()
                // The cast throws ClassCastException if the reference holds any other pointer
                // type; ptr is the Long handle that the JNI read expects.
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A value type of 0 marks a null value
                val value = if (RealmValueReader.readValueType(rawValue, pointer, key, rawValue) == 0) null else rawValue
                // The property is non-nullable. A stored null gives value type 0 above, so value
                // becomes null and the !! throws NullPointerException instead of returning false.
                // Otherwise the Boolean is taken from the filled rawValue.
                value?.boolean!!
            }
        }
        set(value) {
            // Same split as the getter: with no reference, the assignment only updates the backing
            // field, and no validity or primary-key check runs.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Boxing to Any lets the when below dispatch on the runtime type of the value.
                val boxedValue: Any = value
                // Validity is checked before any key lookup or write, so an invalid reference
                // fails before anything is written.
                objectReference.checkValid()
                val key = objectReference.propertyInfo("albumCreate").key
                val metadata = objectReference.metadata
                // primaryKeyProperty is null when the class metadata has no primary key, and then
                // the guard below is skipped.
                val primaryKey = metadata.primaryKeyProperty?.key
                if (primaryKey != null && primaryKey == key) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    // Writing to the primary-key column is refused. For example, if albumCreate's
                    // key were the primary key, the message would read '<className>.albumCreate'
                    // and nothing would be written.
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                // A new allocator is made for each write, while the getter reuses
                // Allocators.shared.
                val allocator = i_2()
                val objectPointer = objectReference.objectPointer
                // For a Boolean, none of the String, ByteArray or Long checks match, so here the
                // else branch always builds the transport value.
                val transport = when (boxedValue) {
                    is String -> allocator.j(boxedValue)
                    is ByteArray -> allocator.c(boxedValue)
                    is Long -> allocator.h(boxedValue)
                    else -> allocator.a(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // The transport is passed twice, as its C pointer from getCPtr and as the object
                // itself. allocator.g() runs only after this call returns.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.g()
            }
        }

    /**
     * Same two-mode accessors as albumCreate; only the name string differs, and it must stay equal
     * to the key used in io_realm_kotlin_fields.
     */
    var albumUploadWebsite: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val allocator = Allocators.shared
                // The lookup is by "albumUploadWebsite", so this getter reads only that column
                // even though the code is otherwise identical to the others.
                val key = objectReference.propertyInfo("albumUploadWebsite").key
                val objectPointer = objectReference.objectPointer
                val rawValue = allocator.b()
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A value type of 0 marks a null value
                val value = if (RealmValueReader.readValueType(rawValue, pointer, key, rawValue) == 0) null else rawValue
                // As with albumCreate, a stored null ends in NullPointerException here rather than
                // false.
                value?.boolean!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = objectReference.propertyInfo("albumUploadWebsite").key
                val metadata = objectReference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                // If this property were the primary key, the error would name
                // '<className>.albumUploadWebsite'.
                if (primaryKey != null && primaryKey == key) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = i_2()
                val objectPointer = objectReference.objectPointer
                val transport = when (boxedValue) {
                    is String -> allocator.j(boxedValue)
                    is ByteArray -> allocator.c(boxedValue)
                    is Long -> allocator.h(boxedValue)
                    else -> allocator.a(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // The write goes only to the albumUploadWebsite column; the other four flags are
                // untouched.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.g()
            }
        }

    /**
     * Third flag, with the same accessor shape; its stored name "albumUploadMobile" appears in the
     * getter, the setter, the fields map and the schema list.
     */
    var albumUploadMobile: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Reads share the process-wide Allocators.shared, while writes below make their
                // own i_2.
                val allocator = Allocators.shared
                val key = objectReference.propertyInfo("albumUploadMobile").key
                val objectPointer = objectReference.objectPointer
                val rawValue = allocator.b()
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A value type of 0 marks a null value
                val value = if (RealmValueReader.readValueType(rawValue, pointer, key, rawValue) == 0) null else rawValue
                value?.boolean!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                // Key lookup happens after checkValid, so an invalid reference never reaches
                // propertyInfo.
                val key = objectReference.propertyInfo("albumUploadMobile").key
                val metadata = objectReference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                if (primaryKey != null && primaryKey == key) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = i_2()
                val objectPointer = objectReference.objectPointer
                val transport = when (boxedValue) {
                    is String -> allocator.j(boxedValue)
                    is ByteArray -> allocator.c(boxedValue)
                    is Long -> allocator.h(boxedValue)
                    else -> allocator.a(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.g()
            }
        }

    /**
     * Fourth flag; an unmanaged instance returns the field value, false until assigned.
     */
    var albumShareFirstPhoto: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val allocator = Allocators.shared
                val key = objectReference.propertyInfo("albumShareFirstPhoto").key
                val objectPointer = objectReference.objectPointer
                val rawValue = allocator.b()
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A value type of 0 marks a null value
                val value = if (RealmValueReader.readValueType(rawValue, pointer, key, rawValue) == 0) null else rawValue
                // Non-null stored values yield their Boolean; a null value type throws via !!.
                value?.boolean!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = objectReference.propertyInfo("albumShareFirstPhoto").key
                val metadata = objectReference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                if (primaryKey != null && primaryKey == key) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = i_2()
                val objectPointer = objectReference.objectPointer
                // The Boolean boxed above again falls through to the else branch.
                val transport = when (boxedValue) {
                    is String -> allocator.j(boxedValue)
                    is ByteArray -> allocator.c(boxedValue)
                    is Long -> allocator.h(boxedValue)
                    else -> allocator.a(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.g()
            }
        }

    /**
     * Fifth and last flag, handled exactly like the other four.
     */
    var brandingProfileFilling: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val allocator = Allocators.shared
                val key = objectReference.propertyInfo("brandingProfileFilling").key
                val objectPointer = objectReference.objectPointer
                val rawValue = allocator.b()
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A value type of 0 marks a null value
                val value = if (RealmValueReader.readValueType(rawValue, pointer, key, rawValue) == 0) null else rawValue
                // Same null rule: value type 0 makes value null and the !! throws.
                value?.boolean!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = objectReference.propertyInfo("brandingProfileFilling").key
                val metadata = objectReference.metadata
                val primaryKey = metadata.primaryKeyProperty?.key
                if (primaryKey != null && primaryKey == key) {
                    val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.${primaryKeyProperty.name}'"
                    )
                }
                val allocator = i_2()
                val objectPointer = objectReference.objectPointer
                val transport = when (boxedValue) {
                    is String -> allocator.j(boxedValue)
                    is ByteArray -> allocator.c(boxedValue)
                    is Long -> allocator.h(boxedValue)
                    else -> allocator.a(boxedValue)
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // allocator.g() is reached only if realm_set_value returned without throwing.
                allocator.g()
            }
        }

    /**
     * This is the reference that decides each accessor's mode. It starts null, so a newly
     * constructed Onboarding is unmanaged until something outside this class assigns it.
     */
    override var io_realm_kotlin_objectReference: ObjectReference<*>? = null

    /**
     * The companion gives class-level data through a() to g(): name, factory, class reference,
     * primary key, property map, kind and schema.
     */
    companion object : RealmObjectCompanion {
        override fun a(): String = io_realm_kotlin_className
        /**
         * Returns a new unmanaged instance, with all five flags false and no object reference.
         */
        override fun b(): Any = Onboarding()
        override fun c(): KClassRef = io_realm_kotlin_class

        /**
         * This never changes here, so d() reports no primary key for this class.
         */
        private var io_realm_kotlin_primaryKey: PropertyMeta? = null

        private var io_realm_kotlin_class: KClassRef = Onboarding::class

        /**
         * The same literal "Onboarding" is also passed to ClassInfo in g(); the two must agree.
         */
        private var io_realm_kotlin_className: String = "Onboarding"

        /**
         * mapOf keeps insertion order, so the entries come in the same order as the schema list in
         * g(). Each entry pairs a stored name with its Kotlin property reference.
         */
        private var io_realm_kotlin_fields: Map<String, PropertyMeta> = mapOf(
            "albumCreate" to Onboarding::albumCreate,
            "albumUploadWebsite" to Onboarding::albumUploadWebsite,
            "albumUploadMobile" to Onboarding::albumUploadMobile,
            "albumShareFirstPhoto" to Onboarding::albumShareFirstPhoto,
            "brandingProfileFilling" to Onboarding::brandingProfileFilling
        )

        /**
         * Returns null, as io_realm_kotlin_primaryKey is never assigned.
         */
        override fun d(): PropertyMeta? = io_realm_kotlin_primaryKey

        override fun e(): Map<String, PropertyMeta> = io_realm_kotlin_fields

        /**
         * It is declared below this getter, but it is initialized with the companion before any
         * call can read it.
         */
        override fun f(): ClassKind = io_realm_kotlin_classKind

        /**
         * EMBEDDED is the kind that f() reports for every Onboarding.
         */
        private var io_realm_kotlin_classKind: ClassKind = ClassKind.EMBEDDED

        override fun g(): ClassSchema {
            // The class key comes from t_2.c() and is passed into ClassInfo unchanged.
            val classKey = t_2.c()
            val classInfo = ClassInfo("Onboarding", "", 5L, 0L, classKey, 1)
            // A new schema is built on each call. All five properties get identical arguments and
            // differ only in name, matching the five Boolean properties above.
            return ClassSchema(
                classInfo,
                listOf(
                    PropertyInfoFactory.create("albumCreate", 2, 1, null, false, false, false),
                    PropertyInfoFactory.create("albumUploadWebsite", 2, 1, null, false, false, false),
                    PropertyInfoFactory.create("albumUploadMobile", 2, 1, null, false, false, false),
                    PropertyInfoFactory.create("albumShareFirstPhoto", 2, 1, null, false, false, false),
                    PropertyInfoFactory.create("brandingProfileFilling", 2, 1, null, false, false, false)
                )
            )
        }
    }
}
