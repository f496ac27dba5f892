// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.schema

/** How a model class is stored: in its own table, or embedded in a parent object. */
enum class RealmClassKind { STANDARD, EMBEDDED, ASYMMETRIC }
