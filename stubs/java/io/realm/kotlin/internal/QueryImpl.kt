// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.internal

import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

/**
 * A query over [clazz]: on the last committed version, or on the objects of [transaction] when it
 * was made inside a write.
 */
class RealmQueryImpl<T : BaseRealmObject> internal constructor(
    private val clazz: KClass<T>,
    private val store: Store,
    private val transaction: MutableRealmImpl?,
    private val filters: List<(Any) -> Boolean> = emptyList(),
    private val order: Pair<String, Sort>? = null,
    private val max: Int? = null,
) : RealmQuery<T> {
    private fun copy(filters: List<(Any) -> Boolean> = this.filters, order: Pair<String, Sort>? = this.order, max: Int? = this.max) =
        RealmQueryImpl(clazz, store, transaction, filters, order, max)

    override fun query(filter: String, vararg arguments: Any?) = copy(filters = filters + Rql(filter, arguments).parse())
    override fun sort(property: String, sortOrder: Sort) = copy(order = property to sortOrder)
    override fun limit(limit: Int) = copy(max = limit)
    override fun first() = RealmSingleQueryImpl(this)
    override fun find() = RealmResultsImpl(run(transaction?.objects(clazz) ?: store.state.value.objects[clazz].orEmpty()), this)

    @Suppress("UNCHECKED_CAST")
    internal fun run(objects: List<Any>): List<T> {
        var found = objects.filter { obj -> filters.all { it(obj) } }
        order?.let { (property, sortOrder) ->
            val comparator = compareBy<Any> { Objects.property(it, property).get(it) as Comparable<Any>? }
            found = found.sortedWith(if (sortOrder == Sort.ASCENDING) comparator else comparator.reversed())
        }
        return (max?.let { found.take(it) } ?: found) as List<T>
    }

    override fun asFlow(): Flow<ResultsChange<T>> {
        check(transaction == null) { "Changes cannot be observed during a write" }
        return store.state.distinctUntilChangedBy { it.changes[clazz] }
            .map { ResultsChangeImpl(RealmResultsImpl(run(it.objects[clazz].orEmpty()), this)) }
    }

    // The names the first commit's decompiled call sites use for the members above.

    /** [find]. */
    fun a() = find()

    /** [first]. */
    fun b() = first()

    /** [query]. */
    fun c(filter: String, vararg arguments: Any?) = query(filter, *arguments)

    /**
     * [sort] by createdAt. R8 passed the property as a constant and unboxed the Sort argument to
     * its ordinal + 1, so [order] 1 is ascending and 2 descending.
     */
    fun d(order: Int) = sort("createdAt", if (order == 1) Sort.ASCENDING else Sort.DESCENDING)
}

class RealmSingleQueryImpl<T : BaseRealmObject> internal constructor(private val query: RealmQueryImpl<T>) : RealmSingleQuery<T> {
    override fun find(): T? = query.find().firstOrNull()
    override fun asFlow(): Flow<SingleQueryChange<T>> =
        query.asFlow().map { SingleQueryChangeImpl(it.list.firstOrNull()) }.distinctUntilChanged { a, b -> Objects.same(a.obj, b.obj) }

    // The names the first commit's decompiled call sites use: a() for [asFlow], b() for [find].
    fun a() = asFlow()
    fun b() = find()
}

class RealmResultsImpl<T : BaseRealmObject> internal constructor(items: List<T>, private val source: RealmQueryImpl<T>) :
    RealmResults<T>, List<T> by items {
    override fun query(query: String, vararg args: Any?) = source.query(query, *args)
    override fun asFlow() = source.asFlow()

    /** [asFlow], under the name the decompiled call sites use. */
    fun M() = asFlow()
}

/** Also read under the first commit's names for [list]: d(), entities(), data and items(). */
class ResultsChangeImpl<T : BaseRealmObject> internal constructor(override val list: RealmResults<T>) : ResultsChange<T> {
    fun d() = list
    fun entities() = list
    val data get() = list
    fun items() = list
}

/** Also read under the first commit's names for [obj]: entity() and entity. */
class SingleQueryChangeImpl<O : BaseRealmObject> internal constructor(override val obj: O?) : SingleQueryChange<O> {
    fun entity() = obj
    val entity get() = obj
}

class RealmListImpl<E> internal constructor(items: MutableList<E>) : RealmList<E>, MutableList<E> by items {
    override fun equals(other: Any?) = other is List<*> && toList() == other
    override fun hashCode() = toList().hashCode()
    override fun toString() = toList().toString()
}
