package app.gallery2

import app.navigation.ComponentHolder
import com.torneto.service.local.entity.gallery.GalleryEntity
import io.realm.kotlin.internal.RealmImpl

/**
 * The stored galleries (the photos of the sessions): the app's Realm from [source], opened on first
 * use. Its callers also name it GalleryStore, GalleryLocalSource and GalleryLoc, and read the Realm
 * as [realm], [getDatabase] or [getLocalRealm].
 */
class GalleryRepository(@JvmField val source: ComponentHolder) {
    val realm: RealmImpl
        get() = source.getComponent()

    fun getDatabase(): RealmImpl = realm

    fun getLocalRealm(): RealmImpl = realm

    /** Whether every gallery of [galleries] is stored. */
    fun containsAll(galleries: List<GalleryEntity>): Boolean =
        galleries.all { realm.query(GalleryEntity::class, "id == \$0", it.id).first().find() != null }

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
