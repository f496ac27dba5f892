/*
 * Defers a show-gallery update for one gallery and a list of others until invoked.
 */
package app.sync2

import app.shared.GalleryRepository
import com.torneto.service.api.GalleryAPI

internal class GalleryShowUpdater(
		val repository: GalleryRepository,
		val galleryId: String,
		val galleryIds: List<String>) : suspend () -> Any? {
	/**
	 * The third argument is always false, and the cast throws ClassCastException if the API is not
	 * a GalleryAPI.
	 */
	override suspend fun invoke(): Any? =
			(repository.api as GalleryAPI).updateShowGalleryGallery(galleryId, galleryIds, false)

}
