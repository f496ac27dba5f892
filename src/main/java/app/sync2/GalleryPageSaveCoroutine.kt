/*
 * Saves one fetched gallery page into the gallery store's Realm in a single write, then emits the
 * page's end-of-page flag.
 */
package app.sync2

import app.gallery.store.GalleryStore
import app.shared.GalleryRepository
import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.fromResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

class GalleryPageSaveCoroutine(private val repository: GalleryRepository, private val response: FetchGalleryRes) :
    suspend (FlowCollector<Boolean?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
        val galleryStore = repository.galleryStore as GalleryStore
        val entities = response.galleries.map { GalleryEntity.fromResponse(it) }
        galleryStore.realm.write {
            // UpdatePolicy.ALL updates an object with the same primary key instead of failing.
            // Unlike the event page save, nothing is deleted first, so galleries missing from this
            // page stay stored.
            entities.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
        collector.emit(response.isEndOfPage)
    }
}
