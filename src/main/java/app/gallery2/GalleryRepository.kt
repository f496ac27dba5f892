package app.gallery2

import app.navigation.ComponentHolder
import com.torneto.service.local.entity.gallery.GalleryEntity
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
