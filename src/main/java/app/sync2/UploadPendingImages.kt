/*
 * Emits an upload request for each stored image of an event whose file still exists on disk. Each
 * image is reloaded by id and its link to this event looked up; images without a path have their
 * stored record deleted instead. Stream errors are printed, not rethrown.
 */
package app.sync2

import android.util.Log
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class UploadPendingImages(private val owner: MediaRepository, private val initialEventId: String) {
    suspend fun invoke(collector: FlowCollector<UploadRequest>) {
        val eventId = initialEventId

        val eventImages = owner.eventImageDao.getDao()
            .query(ImageEntity::class, "eventImage.eventID == $0", eventId).asFlow()
            .map { it.list }

        // Only the first emitted list is used, so images stored later are not processed in this
        // run.
        val images = EventImageFlow(eventId, eventImages).catch { it.printStackTrace() }.first()
        images.forEach {  image ->
            val id = image.id
            val eventImage: EventImageEntity? = image.eventImage.find { it.eventID == eventId }

            val fullImage = owner.eventImageDao.getDao()
                .query(ImageEntity::class, "id == $0", id).first().asFlow()
                .map { it.obj }
            ImageFlow(fullImage).catch { it.printStackTrace() }.firstOrNull().let {
                // A null reloaded image also takes the else branch, because its path counts as
                // null.
                if (!it?.path.isNullOrBlank()) {
                    if (!File(it?.path!!).exists()){
                        Log.e("ImageService","uploadPendingImage: path not exist")
                        // Leaves only this image's let block; the loop continues with the next
                        // image.
                        return@let
                    }
                    if(eventImage!=null){
                        collector.emit(UploadRequest(it!!,eventImage))
                    }
                }else{
                    if(eventImage!=null){
                        val image = owner.eventImageDao.getDao()
                            .query(ImageEntity::class, "eventImage.id == $0", eventImage.id).first().find()
                        // Removes the stored image whose file is missing
                        owner.eventImageDao.getDao().write {
                            // findLatest resolves the queried object to its live version inside
                            // the write, which Realm needs before delete.
                            image?.let { findLatest(it) }?.let { delete(it) }
                        }
                    }
                }
            }
        }

    }
}
