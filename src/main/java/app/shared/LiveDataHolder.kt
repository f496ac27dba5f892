package app.shared

import app.navigation.ComponentHolder
import io.realm.kotlin.internal.RealmImpl

/** The membership repository's database: the app's Realm from [source]. */
class LiveDataHolder(@JvmField val source: ComponentHolder) {
    private val realm = lazy { source.get() }

    /** The Realm, opened on first use. */
    val database: RealmImpl
        get() = realm.value
}
