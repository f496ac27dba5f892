package filesystem

/** Realm Kotlin's write transaction (member insert). */
typealias WriteTransaction = io.realm.kotlin.internal.MutableRealmImpl
