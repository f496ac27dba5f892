package data

import android.util.Log
import app.sync2.MediaRepository
import app.sync2.UploadPendingImages
import app.sync2.UploadPendingImages2
import app.sync2.UploadRequest
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * The background upload queue: whenever the photos stored on this device change, it uploads those
 * whose link to a session is still pending (state 1), session by session and one photo at a time
 * (temporary S3 credentials, S3 upload, POST media-link), and marks each uploaded link (state 2).
 * A failed upload stays pending for the next change.
 */
class UploadImageManager(private val mediaRepository: MediaRepository) {

    /** Runs the queue until the calling coroutine is cancelled (GlobalViewModel's viewModelScope). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun start() {
        val pending = mediaRepository.eventImageDao.getDao().query(ImageEntity::class, "eventImage.state == \$0", 1)
        pending.asFlow().collect { change ->
            val eventIds = change.list.flatMap { image -> image.eventImage.filter { it.state == 1 }.map { it.eventID } }.distinct()
            for (eventId in eventIds) {
                val upload = UploadPendingImages2(mediaRepository, eventId, null) as suspend (UploadRequest) -> Flow<Any?>
                flow<UploadRequest> { UploadPendingImages(mediaRepository, eventId).invoke(this) }
                    .flatMapConcat(upload)
                    .catch { Log.e("UploadImageManager", "upload of session $eventId failed", it) }
                    .collect()
            }
        }
    }
}
