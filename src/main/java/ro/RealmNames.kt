package ro

/** R8's name for Realm Kotlin's write transaction (members q, m). */
typealias d0_2 = io.realm.kotlin.internal.MutableRealmImpl

/** R8's name for Realm Kotlin's RealmImpl. */
typealias n1_2 = io.realm.kotlin.internal.RealmImpl

/** R8's name for Realm Kotlin's write transaction (members q, o). */
typealias s2_2 = io.realm.kotlin.internal.MutableRealmImpl
