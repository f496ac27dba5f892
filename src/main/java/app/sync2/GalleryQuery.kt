/*
 * Builds a flow of gallery entities for one event id from the gallery store's local realm and
 * passes it through os.m0_2. The argument is unused.
 */
package app.sync2

import app.gallery.GalleryStore
import app.shared.GalleryRepository
import com.torneto.service.local.entity.gallery.GalleryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GalleryQuery(
    private val service: GalleryRepository,
    private val eventId: String
) : suspend (Any?) -> Flow<GalleryEntity?> {
    override suspend fun invoke(user: Any?): Flow<GalleryEntity?> = os.m0_2(
        (service.localSource as GalleryStore).getLocalRealm()
            .j(GalleryEntity::class, "eventId == $0", eventId)
            .d(1).b().a()
            .map {
                // Anything that is not a GalleryEntity maps to null.
                it.obj as? GalleryEntity
            }
    )
}
