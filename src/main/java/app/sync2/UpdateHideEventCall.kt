/*
 * Sends the hide-event update for one event through the camera event listener, converting the
 * optional upload and download resolutions to request form first.
 */
package app.sync2

import app.camera.CameraEventController
import app.util2.toDownloadRequest
import app.util2.toUploadRequest
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution

internal class UpdateHideEventCall(
    private val upload: UploadResolution?,
    private val download: DownloadResolution?,
    private val service: CameraEventController,
    private val eventId: String,
    private val hide: Boolean,
    private val forceSort: Boolean,
    private val sharedOnly: Boolean,
    private val hidden: Boolean,
) : suspend () -> Any? {
    /**
     * When toUploadRequest yields null, the safe call passes null for the upload resolution; the
     * download request goes whole.
     */
    override suspend fun invoke(): Any? = service.listener.updateHideEvent(
        eventId,
        hide,
        forceSort,
        sharedOnly,
        hidden,
        upload.toUploadRequest()?.uploadResolution,
        download.toDownloadRequest(),
    )
}
