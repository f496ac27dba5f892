package database

/** Realm Kotlin's write transaction. */
typealias WriteScope = io.realm.kotlin.MutableRealm

/** Realm Kotlin's write transaction (member put). */
typealias WriteTransaction = io.realm.kotlin.internal.MutableRealmImpl
