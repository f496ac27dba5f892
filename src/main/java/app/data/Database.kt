package app.data

/** The app's Realm instance. */
typealias Database = io.realm.kotlin.internal.RealmImpl
