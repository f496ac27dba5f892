package app.sync2

import app.core2.EventImageUpdater
import app.log.Logger2
import com.torneto.service.local.entity.ImageEntity

class UploadImageLambda(private val owner: MediaRepository, private val request : ImageCache) : suspend (String) -> Unit {
    override suspend fun invoke(media: String) {
        Logger2.log("ImageService Upload media onEach ", media, "S3UploadLimitation")
        // Both ids come from the cached request; media is only logged and never used to find the
        // image.
        val imageId = request.image.id
        val eventImageId = request.eventImage.id
        // Look up the stored image by id, then write the event image link in a separate transaction
        val image = this.owner.eventImageDao.getDao().j(ImageEntity::class, "id == '$imageId'", arrayOf<Any>()).b().b() as ImageEntity?
        this.owner.eventImageDao.getDao().d(EventImageUpdater(image, eventImageId, 2, 4))
    }
}
