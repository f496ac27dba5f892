package wo

/** R8's name for Realm Kotlin's RealmQuery (members a, b, c, d). */
typealias a = io.realm.kotlin.internal.RealmQueryImpl<*>
