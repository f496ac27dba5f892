package app.camera.connect

import app.constants.ImageUI
import app.constants.UploadState
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity

/** Maps stored photos to the records the camera screens show. */
object AppUtils {
    /**
     * The photo with its link to one session; the link's stored state is the [UploadState]
     * ordinal. Without a link the session fields and the state are null.
     */
    @JvmStatic
    fun toImageModel(image: ImageEntity, eventImage: EventImageEntity?): ImageUI =
        ImageUI(
            image.id,
            eventImage?.id,
            eventImage?.eventID,
            image.path,
            image.thumb,
            image.width,
            image.height,
            image.orientation,
            eventImage?.let { UploadState.entries[it.state] },
            image.createdAt,
        )
}
