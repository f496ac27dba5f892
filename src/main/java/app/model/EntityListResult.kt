package app.model

/** Realm Kotlin's ResultsChange, read through items(). */
typealias EntityListResult = io.realm.kotlin.internal.ResultsChangeImpl<*>
