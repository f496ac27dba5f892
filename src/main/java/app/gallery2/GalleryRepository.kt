package app.gallery2

import app.navigation.ComponentHolder
import io.realm.kotlin.internal.RealmImpl

/**
 * The stored galleries: the app's Realm from [database], opened on first use. Its callers read the
 * Realm as getDatabase(), getLocalRealm() or [realm].
 */
class GalleryRepository(@JvmField val database: ComponentHolder) {
    private val opened = lazy { database.component }

    fun getDatabase(): RealmImpl = opened.value

    /** [getDatabase]. */
    fun getLocalRealm(): RealmImpl = getDatabase()

    /** [getDatabase]. */
    val realm: RealmImpl
        get() = getDatabase()
}
