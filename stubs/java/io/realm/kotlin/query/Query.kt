// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow

enum class Sort { ASCENDING, DESCENDING }

/** A query over one class. Each call returns a new query; nothing runs until find() or asFlow(). */
interface RealmQuery<T : BaseRealmObject> : Deleteable {
    /** Narrows the query with another RQL filter (AND). */
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun first(): RealmSingleQuery<T>
    fun find(): RealmResults<T>

    /** Emits the current results, then again after each commit that changes this class. */
    fun asFlow(): Flow<ResultsChange<T>>
}

/** The first object a query finds. */
interface RealmSingleQuery<T : BaseRealmObject> {
    fun find(): T?

    /** Emits the current object (null when none matches), then again after each change. */
    fun asFlow(): Flow<SingleQueryChange<T>>
}

/** The objects a query found, as of the version it ran on. */
interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable {
    fun query(query: String, vararg args: Any?): RealmQuery<T>
    fun asFlow(): Flow<ResultsChange<T>>
}
