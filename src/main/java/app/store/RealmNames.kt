package app.store

/** Realm Kotlin's write transaction. */
typealias LiveWriteScope = io.realm.kotlin.MutableRealm

/** Realm Kotlin's write transaction. */
typealias WriteScope = io.realm.kotlin.MutableRealm
