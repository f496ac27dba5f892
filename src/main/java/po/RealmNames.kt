package po

/** R8's package for Realm Kotlin's UpdatePolicy. */
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy

/** R8's name for Realm Kotlin's Realm; its members j and d are on the stand-in's RealmImpl. */
typealias c_2 = io.realm.kotlin.internal.RealmImpl
