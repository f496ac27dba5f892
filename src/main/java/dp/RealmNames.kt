package dp

/** Realm Kotlin's RealmClassKind. */
typealias ClassKind = io.realm.kotlin.schema.RealmClassKind

/** R8's name for Realm Kotlin's RealmClassKind. */
typealias c_2 = io.realm.kotlin.schema.RealmClassKind
