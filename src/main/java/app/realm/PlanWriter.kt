package app.realm

/** The app's Realm instance. */
typealias PlanWriter = io.realm.kotlin.internal.RealmImpl
