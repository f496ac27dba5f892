/*
 * Writes one fetched gallery page to the local database and then emits the response's end-of-page
 * flag. Entities are built before any database work, and the deletion and the insertion happen
 * inside one write transaction.
 */
package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.toEntity
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryPageSaver(
    private val service: GalleryRepository,
    private val response: FetchGalleryRes,
) : suspend (FlowCollector<Boolean?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
        val repo = service.galleryRepo
        val galleries = response.galleries.map { GalleryEntity.toEntity(it) }
        // firstOrNull() yields null when no gallery is stored, and the page is still written
        // then.
        val albumUid = repo.getDatabase()
            .query(GalleryEntity::class)
            .find()
            .firstOrNull()
        repo.getDatabase().write {
            // findLatest resolves the queried gallery inside this write; only that one gallery is
            // deleted.
            albumUid?.let { findLatest(it) }?.let { delete(it) }
            galleries.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
        collector.emit(response.isEndOfPage)
    }
}
