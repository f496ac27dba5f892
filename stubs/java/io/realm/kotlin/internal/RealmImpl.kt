// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.internal

import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.util.IdentityHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow

/** One committed version: the stored objects per class, and per class a counter of its changes. */
internal class Version(val objects: Map<KClass<*>, List<Any>>, val changes: Map<KClass<*>, Long>)

/** The data of the realms opened under one name. */
internal class Store(val configuration: RealmConfiguration) {
    val state = MutableStateFlow(Version(emptyMap(), emptyMap()))
    var transaction: MutableRealmImpl? = null
    private var openCount = 0

    fun requireInSchema(clazz: KClass<*>) =
        require(clazz in configuration.schema) { "Class '${clazz.simpleName}' is not part of this realm's schema" }

    companion object {
        private val stores = HashMap<String, Store>()

        fun open(configuration: RealmConfiguration): Store = synchronized(stores) {
            stores.getOrPut(configuration.name) { Store(configuration) }.also { it.openCount++ }
        }

        fun close(store: Store) = synchronized(stores) {
            if (--store.openCount == 0 && store.configuration.inMemory) stores.remove(store.configuration.name)
        }

        fun transactionOf(obj: Any) = synchronized(stores) { stores.values.firstNotNullOfOrNull { it.transaction?.takeIf { t -> t.isLive(obj) } } }
    }
}

/** A live object deleted through itself rather than through MutableRealm.delete. */
fun interface InternalDeleteable {
    fun delete()

    /** [delete], under the name the decompiled call sites use. */
    fun F() = delete()
}

/** [obj] as something deletable; it must be a live object of a running write transaction. */
fun asInternalDeleteable(obj: Any): InternalDeleteable {
    val transaction = Store.transactionOf(obj) ?: throw IllegalArgumentException("Cannot delete unmanaged object")
    return InternalDeleteable { transaction.delete(obj as Deleteable) }
}

/**
 * A realm kept in memory. Committed versions are never changed: a write works on a deep copy of
 * the last version and publishes it as the next one, so objects read earlier keep their values (as
 * Realm's frozen objects do) and an exception in the block leaves the data as it was.
 */
class RealmImpl internal constructor(override val configuration: RealmConfiguration) : Realm {
    internal val store = Store.open(configuration)
    private var closed = false

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQueryImpl<T> {
        store.requireInSchema(clazz)
        return RealmQueryImpl(clazz, store, null).query(query, *args)
    }

    /**
     * As Realm's writer does, the transaction checks the calling coroutine as it begins and after
     * [block]: the write of a cancelled coroutine (its view model cleared) is rolled back, not committed.
     */
    override suspend fun <R> write(block: MutableRealm.() -> R): R {
        val caller = currentCoroutineContext()
        return writeBlocking { caller.ensureActive(); block().also { caller.ensureActive() } }
    }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R = synchronized(store) {
        check(!closed) { "Realm has been closed" }
        val before = store.state.value
        val copies = IdentityHashMap<Any, Any>()
        val working = HashMap<KClass<*>, MutableList<Any>>()
        before.objects.forEach { (clazz, list) -> working[clazz] = list.mapTo(ArrayList()) { Objects.copy(it, copies)!! } }
        val transaction = MutableRealmImpl(this, working, copies)
        store.transaction = transaction
        val result = try { transaction.block() } finally { store.transaction = null }
        val changes = before.changes.toMutableMap()
        for (clazz in working.keys + before.objects.keys) {
            if (!Objects.same(before.objects[clazz].orEmpty(), working[clazz].orEmpty())) changes[clazz] = (changes[clazz] ?: 0) + 1
        }
        store.state.value = Version(working, changes)
        result
    }

    override fun close() {
        if (!closed) Store.close(store)
        closed = true
    }

    // The names the first commit's decompiled call sites use for the members above.

    /** [query] on an entity class given without its type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> j(entityClass: KClass<out T & Any>, predicate: String = "TRUEPREDICATE", vararg args: Any?): RealmQueryImpl<TypedRealmObject> =
        query(entityClass as KClass<TypedRealmObject>, predicate, *args)

    /** [write] with a block typed on the transaction class. */
    suspend fun <R> d(w: MutableRealmImpl.() -> R): R = write { (this as MutableRealmImpl).w() }

    /** [write] for write blocks declared on the transaction class. */
    @JvmName("writeTyped")
    suspend fun <R> write(block: (MutableRealmImpl) -> R): R = d(block)
}

/** A write transaction: queries and [findLatest] return the live objects of [working]. */
class MutableRealmImpl internal constructor(
    private val realm: RealmImpl,
    private val working: MutableMap<KClass<*>, MutableList<Any>>,
    private val copies: IdentityHashMap<Any, Any>,
) : MutableRealm {
    override val configuration get() = realm.configuration

    internal fun objects(clazz: KClass<*>): List<Any> = working[clazz].orEmpty()

    private fun table(clazz: KClass<*>): MutableList<Any> {
        realm.store.requireInSchema(clazz)
        return working.getOrPut(clazz) { ArrayList() }
    }

    internal fun isLive(obj: Any) = working[obj::class].orEmpty().any { it === obj }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQueryImpl<T> {
        realm.store.requireInSchema(clazz)
        return RealmQueryImpl(clazz, realm.store, this).query(query, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : TypedRealmObject> findLatest(obj: T): T? {
        copies[obj]?.let { return if (it !is RealmObject || isLive(it)) it as T else null }
        if (isLive(obj)) return obj
        // An object read before an earlier write: found again by its primary key.
        val key = Objects.primaryKey(obj::class) ?: return null
        return working[obj::class]?.firstOrNull { key.get(it) == key.get(obj) } as T?
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        val list = table(instance::class)
        if (list.any { it === instance }) return instance
        val copy = Objects.copy(instance, IdentityHashMap())!!
        val key = Objects.primaryKey(instance::class)
        val existing = key?.let { list.firstOrNull { key.get(it) == key.get(copy) } }
            ?: return copy.also { list.add(it) } as T
        require(updatePolicy == UpdatePolicy.ALL) {
            "Attempting to create an object of type '${instance::class.simpleName}' with an existing primary key value '${key!!.get(copy)}'."
        }
        Objects.properties(instance::class).forEach { it.set(existing, it.get(copy)) }
        return existing as T
    }

    override fun delete(deleteable: Deleteable) {
        when (deleteable) {
            is RealmQuery<*> -> delete(deleteable.find())
            is RealmResults<*> -> deleteable.toList().forEach { obj -> findLatest(obj as TypedRealmObject)?.let { delete(it as Deleteable) } }
            else -> require(working[deleteable::class]?.removeIf { it === deleteable } == true) {
                "Only live stored objects can be deleted; use findLatest() first"
            }
        }
    }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) {
        table(schemaClass).clear()
    }

    override fun deleteAll() = working.values.forEach { it.clear() }

    // The names the first commit's decompiled call sites use for the members above.

    /** [findLatest]. */
    fun q(obj: Any?): Any? = findLatest(obj as TypedRealmObject)

    /** [copyToRealm] with [UpdatePolicy.ALL]; the same as [b], [put] and [insert]. */
    fun m(t: Any?): Any? = copyToRealm(t as RealmObject, UpdatePolicy.ALL)
    fun b(obj: Any?): Any? = copyToRealm(obj as RealmObject, UpdatePolicy.ALL)
    fun put(obj: RealmObject): Any = copyToRealm(obj, UpdatePolicy.ALL)
    fun insert(obj: RealmObject): Any = copyToRealm(obj, UpdatePolicy.ALL)

    /** [delete] of a whole class. */
    @Suppress("UNCHECKED_CAST")
    fun o(clazz: KClass<*>) = delete(clazz as KClass<TypedRealmObject>)
}
