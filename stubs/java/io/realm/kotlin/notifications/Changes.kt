// Stand-in for Realm Kotlin, written because Realm's compiler plugin (plugin-compiler 3.0.0) does
// not load on Kotlin 2.1.20 and its JVM native library (cinterop-jvm) has no Linux Arm build.
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

/** One emission of RealmQuery.asFlow(): the results after a change. */
interface ResultsChange<T : BaseRealmObject> {
    val list: RealmResults<T>
}

/** One emission of RealmSingleQuery.asFlow(): the object, or null when none matches (any more). */
interface SingleQueryChange<O : BaseRealmObject> {
    val obj: O?
}
