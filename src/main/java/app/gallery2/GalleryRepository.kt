package app.gallery2

import app.navigation.ComponentHolder
import com.torneto.service.local.entity.gallery.GalleryEntity
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmImpl

/**
 * The stored galleries (the photos of the sessions): the app's Realm from [database], opened on
 * first use. Its callers also name it GalleryStore, GalleryLocalSource and GalleryLoc, and read the
 * Realm as [getDatabase], [getLocalRealm] or [realm].
 */
class GalleryRepository(@JvmField val database: ComponentHolder) {
    private val opened = lazy { database.getComponent() }

    fun getDatabase(): RealmImpl = opened.value

    /** [getDatabase]. */
    fun getLocalRealm(): RealmImpl = getDatabase()

    /** [getDatabase]. */
    val realm: RealmImpl
        get() = getDatabase()

    /**
     * Stores a page of [galleries] as the gallery API lists them: the available ones are written
     * over the stored ones, the ones deleted on the server (not available) are removed. Returns
     * whether the page changed the store: a gallery new here, stored with another update time, or
     * removed.
     */
    suspend fun containsAll(galleries: List<GalleryEntity>): Boolean = realm.write {
        galleries.map { gallery ->
            // Read before the copy: the copy updates the stored object in place.
            val stored = query(GalleryEntity::class, "id == \$0", gallery.id).first().find()
            val changed = stored == null || stored.updatedAt != gallery.updatedAt
            if (gallery.available) {
                copyToRealm(gallery, UpdatePolicy.ALL)
                changed
            } else {
                stored?.let { delete(it) }
                stored != null
            }
        }.any { it }
    }

    /** Deletes the stored galleries with the ids of [galleries]. */
    suspend fun deleteByIds(galleries: List<GalleryEntity>) {
        realm.write {
            galleries.forEach { gallery ->
                query(GalleryEntity::class, "id == \$0", gallery.id).first().find()?.let { delete(it) }
            }
        }
    }

    /** [deleteByIds]. */
    suspend fun deleteEntities(galleries: List<GalleryEntity>) = deleteByIds(galleries)
}
