package app.sync2

import app.camera.connect.Flows
import app.shared.GalleryRepository
import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.toEntity

internal class GalleryPageSync(val repository: GalleryRepository, val fallbackUpdatedAt: Long) : suspend (FetchGalleryRes) -> ResultListener<UpdatedState> {
    override suspend fun invoke(response: FetchGalleryRes): ResultListener<UpdatedState> {
        val galleries = response.galleries
        val containsAll = (repository.impl as GalleryLoc).containsAll(
                galleries.map { gallery -> GalleryEntity.toEntity(gallery) })
        // An empty page has no first gallery, so the constructor's fallback timestamp is used.
        val updatedAt = response.galleries.firstOrNull()?.let { GalleryEntity.toEntity(it).updatedAt } ?: fallbackUpdatedAt
        // True when the page changed nothing stored or this is the last page: a changed page with
        // more pages gives false.
        return Flows.just(UpdatedState(updatedAt, !(containsAll && !response.isEndOfPage)))
    }
}
