package app.shared

import app.navigation.ComponentHolder
import io.realm.kotlin.internal.RealmImpl

/** The subscription repository's database: the app's Realm from [source], opened on first use. */
class LazyHolder(@JvmField val source: ComponentHolder) {
    val realm: Lazy<RealmImpl> = lazy { source.component }

    /** [realm]'s value. */
    val database: RealmImpl
        get() = realm.value
}
