// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.types

import io.realm.kotlin.Deleteable

/**
 * Model classes are plain Kotlin classes with a no-argument constructor; the store reads and writes
 * their public mutable properties by reflection.
 */
interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

/** A class stored in its own table, found by queries and by its [annotations.PrimaryKey]. */
interface RealmObject : TypedRealmObject, Deleteable

/** A class stored only inside its parent object. */
interface EmbeddedRealmObject : TypedRealmObject, Deleteable

/** A list property of a model class. */
interface RealmList<E> : MutableList<E>, Deleteable
