// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/** Something a [MutableRealm] can delete: a stored object, query results or a query. */
interface Deleteable

/** Read access shared by [Realm] and [MutableRealm]. */
interface TypedRealm {
    val configuration: RealmConfiguration

    /** Objects of [clazz] matching the RQL [query], `$0`, `$1` ... bound to [args]. */
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

/** An open database. Reads see the last committed version; writes run one at a time. */
interface Realm : TypedRealm {
    /** Runs [block] in a write transaction and commits it; an exception cancels the transaction. */
    suspend fun <R> write(block: MutableRealm.() -> R): R

    /** [write] without suspending. */
    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    fun close()

    companion object {
        fun open(configuration: RealmConfiguration): Realm = RealmImpl(configuration)
    }
}

/** The receiver of a write transaction. Objects read here are live: changes to them are committed. */
interface MutableRealm : TypedRealm {
    /** The live version of [obj] in this transaction, or null when it is not stored. */
    fun <T : TypedRealmObject> findLatest(obj: T): T?

    /** Stores a copy of [instance] and returns the live copy. */
    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    fun delete(deleteable: Deleteable)

    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)

    fun deleteAll()
}

/** What [MutableRealm.copyToRealm] does when an object with the same primary key is stored. */
enum class UpdatePolicy { ERROR, ALL }

/** Which classes a realm holds and under which name. */
class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val name: String,
    val schemaVersion: Long,
    val deleteRealmIfMigrationNeeded: Boolean,
    val inMemory: Boolean,
) {
    /**
     * Realms opened with the same name share their data for the life of the process; an in-memory
     * realm's data goes when its last instance closes. Nothing is written to disk, so the schema
     * version and the migration flag change nothing here.
     */
    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var deleteIfMigrationNeeded = false
        private var inMemory = false

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun deleteRealmIfMigrationNeeded() = apply { deleteIfMigrationNeeded = true }
        fun inMemory() = apply { inMemory = true }
        fun build() = RealmConfiguration(schema, name, schemaVersion, deleteIfMigrationNeeded, inMemory)
    }
}
