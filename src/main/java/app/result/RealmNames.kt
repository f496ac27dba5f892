package app.result

/** Realm Kotlin's ResultsChange, read through entities(). */
typealias EntityListResult<T> = io.realm.kotlin.internal.ResultsChangeImpl<T>

/** Realm Kotlin's SingleQueryChange, read through entity(). */
typealias EntityResult<T> = io.realm.kotlin.internal.SingleQueryChangeImpl<T>
