/*
 * Given a user, queries gallery entities whose eventId field equals the stored eventId. It maps
 * each emitted query result to its obj value and returns that flow after passing it through
 * os.m0_2.
 */
package app.sync2

import app.shared.GalleryRepository
import app.gallerystore.GalleryLocalSource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.gallery.GalleryEntity

class EventGalleryQuery(private val database: GalleryRepository, private val eventId: String) : suspend (UserEntity) -> Flow<Any?> {
    override suspend fun invoke(user: UserEntity): Flow<Any?> {
        // The cast requires localStore to be a GalleryLocalSource; any other store type throws
        // ClassCastException here.
        val store = database.localStore as GalleryLocalSource
        val db = store.getDatabase()
        val query = db.j(GalleryEntity::class, "eventId == \$0", eventId).d(2).b().a()
        return os.m0_2(query.map { it.obj })
    }
}
