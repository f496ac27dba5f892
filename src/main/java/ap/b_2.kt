package ap

/** R8's name for Realm Kotlin's ResultsChange (member d() for list). */
typealias b_2 = io.realm.kotlin.internal.ResultsChangeImpl<*>
