package app.model.stream

/** Realm Kotlin's BaseRealmObject (UpdatableStore and StoreSnapshot extend it). */
typealias BaseStore = io.realm.kotlin.types.BaseRealmObject

/** Realm Kotlin's EmbeddedRealmObject. */
typealias EntityFlow = io.realm.kotlin.types.EmbeddedRealmObject

/** Realm Kotlin's ResultsChange, read through data. */
typealias EntityListResult<T> = io.realm.kotlin.internal.ResultsChangeImpl<T>

/** Realm Kotlin's SingleQueryChange, read through entity. */
typealias EntityResult<T> = io.realm.kotlin.internal.SingleQueryChangeImpl<T>

/** R8's name for Realm Kotlin's EmbeddedRealmObject. */
typealias b_2 = io.realm.kotlin.types.EmbeddedRealmObject
