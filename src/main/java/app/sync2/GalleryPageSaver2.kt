/*
 * Stores one fetched gallery page locally and tells the collector whether it was the final page.
 */
package app.sync2

import app.gallery.GalleryStore
import app.shared.GalleryRepository
import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.asEntity
import kotlinx.coroutines.flow.FlowCollector

class GalleryPageSaver2(
    private val service: GalleryRepository,
    private val response: FetchGalleryRes
) : suspend (FlowCollector<Boolean?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
    // Save all galleries from page
    val galleries = response.galleries.map {
        GalleryEntity.asEntity(it)
    }
    (service.localSource as GalleryStore).getLocalRealm().d {
        // An empty page stores nothing but still emits the end-of-page flag.
        for (g in galleries) {
            b(g)
        }
    }

    // Emit whether this was the last page
    collector.emit(response.isEndOfPage)
}
}
