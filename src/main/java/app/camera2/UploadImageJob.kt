/*
 * Decides whether a freshly saved image should be registered for the worker's current event, and
 * returns the answer as a flow of Boolean. With no event, or when the database already links an
 * image with this id to the event, the result is a single false. Otherwise it observes event image
 * states for the id and emits whether each result is non-empty.
 */
package app.camera2

import android.util.Log
import com.torneto.quickfire.worker.CameraWorker
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.logMessage
import app.sync2.MediaRepository

class UploadImageJob(
    private val worker: CameraWorker,
) : suspend (ImageEntity) -> Flow<Boolean> {

    override suspend fun invoke(newImageEntity: ImageEntity): Flow<Boolean> {

        "check selected event if we want to upload to cloud or not current: ".logMessage(worker.eventId,"CameraWorker")

        if (worker.eventId.isNullOrEmpty()) {
            return flowOf(false)
        }
        // A local copy makes eventId non-null for the query below.
        val eventId = worker.eventId ?: return flowOf(false)


        Log.d("CameraWorker", "saveImageObject: this image need to upload automatically")
        val newImageID = newImageEntity.id
        val realm = (worker.mediaRepository as MediaRepository).database.realm
        // Query errors become null through catch, so a failing lookup is treated as "not found".
        // firstOrNull takes only the first emission.
        val foundImage = realm
            .query(ImageEntity::class, "eventImage.eventID == \$0 AND id == \$1", eventId, newImageID)
            .first()
            .asFlow()
            .map { it.obj }
            .catch { emit(null) }
            .firstOrNull()

        if (foundImage != null) {
            return flowOf(false)
        }

        // State 1 is used for ids the worker already knows in existingImageIds, and 2 for all
        // others.
        val eventImageState =
            if (worker.existingImageIds.contains(newImageEntity.id)) 1 else 2

        return worker.mediaRepository.observeEventImageStates(
            eventId, listOf(newImageEntity.id), eventImageState
        ).map { it.isNotEmpty() }

    }
}
