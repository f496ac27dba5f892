package app.repo

import app.navigation.ComponentHolder
import io.realm.kotlin.internal.RealmImpl

/**
 * The database of the account's plan and cloud storage: the app's Realm from [source], opened on
 * first use. Its callers also name it PlanSourceImpl and DatabaseStore, and read the Realm as
 * [realm] or [store].
 */
class SettingsStore(@JvmField val source: ComponentHolder) {
    val realm: Lazy<RealmImpl> = lazy { source.component }

    /** [realm]. */
    val store: Lazy<RealmImpl>
        get() = realm
}

/** [SettingsStore], under the name the cloud storage query uses. */
typealias PlanSourceImpl = SettingsStore

/** [SettingsStore], under the name the cloud storage writer uses. */
typealias DatabaseStore = SettingsStore
