package app.listing

/** Realm Kotlin's RealmResults. */
typealias EntityList<T> = io.realm.kotlin.query.RealmResults<T>
