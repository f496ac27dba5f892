package app.branding

import app.shared.GalleryRepository
import app.shared.publishImages
import app.shared.unpublishImages
import kotlinx.coroutines.flow.Flow

// The gallery jobs under the names the preview's publish step (ChangeImageStatusCoroutine) calls.

/** Publishes the photos [imageIds] of session [eventId]: [publishImages]. */
internal fun GalleryRepository.publish(eventId: String, imageIds: List<*>): Flow<Any?> = publishImages(eventId, imageIds)

/** Unpublishes the photos [imageIds] of session [eventId]: [unpublishImages]. */
internal fun GalleryRepository.unpublish(eventId: String, imageIds: List<*>): Flow<Any?> = unpublishImages(eventId, imageIds)
