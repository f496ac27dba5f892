package storage

/** The app's Realm instance. */
typealias Database = io.realm.kotlin.internal.RealmImpl

/** Realm Kotlin's write transaction. */
typealias WriteScope = io.realm.kotlin.MutableRealm

/** Realm Kotlin's write transaction. */
typealias WriteTransaction = io.realm.kotlin.MutableRealm
