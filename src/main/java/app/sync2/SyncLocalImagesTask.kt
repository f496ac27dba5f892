/*
 * Applies a gallery sync response to local storage: converted entries marked available are
 * upserted in one write transaction, the rest are passed to deleteEntities, and a single Unit is
 * emitted once both steps finish.
 */
package app.sync2

import android.util.Log
import app.shared.GalleryRepository
import io.realm.kotlin.UpdatePolicy
import com.torneto.service.api.response.SyncGalleryRes
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.fromGalleryResponse
import kotlinx.coroutines.flow.FlowCollector

class SyncLocalImagesTask(private val response: SyncGalleryRes, private val service: GalleryRepository
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Unit>) {
        val images = response.galleries.map { GalleryEntity.fromGalleryResponse(it) }
        // Each entry lands in exactly one of the two lists, since the filters test opposite
        // conditions.
        val availableImages = images.filter { it.available }
        val unavailableImages = images.filter { !it.available }

        service.galleryDao.getDatabase().write { availableImages.forEach { copyToRealm(it, UpdatePolicy.ALL) } }
        service.galleryDao.deleteEntities(unavailableImages)

        Log.d("Sync IMAGES", "SYNC LOCAL IMAGES")

        scope.emit(Unit)
    }
}
