/*
 * Deletes the stored gallery entities held at construction when invoked, then reports true.
 */
package app.sync2

import app.camera.connect.Flows
import app.shared.GalleryRepository
import com.torneto.service.local.entity.gallery.GalleryEntity

internal class ListSaver(val repository: GalleryRepository, val items: List<GalleryEntity>) : suspend (String) -> ResultListener<Boolean> {
    /**
     * The page argument is not read; only the items passed to the constructor are deleted.
     */
    override suspend fun invoke(page: String): ResultListener<Boolean> {
        (repository.impl as GalleryLoc).deleteByIds(items)
        return Flows.just(true)
    }
}
