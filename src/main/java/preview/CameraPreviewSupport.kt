package preview

import app.sync2.MediaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Deletes the camera photos [ids] stored on the device (ImageCleaner.deleteImages, "DeleteCameraImages"),
 * then emits true: the delete step of the camera preview's DeletePhotoJob.
 */
internal fun MediaRepository.deleteStoredImages(ids: List<String>): Flow<Boolean> = flow {
    eventImageDao.deleteImages(ids)
    emit(true)
}
