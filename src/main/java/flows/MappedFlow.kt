package flows

import app.sessiondetail.GalleryReport
import app.sessiondetail.GalleryStatus
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [upstream] with each value mapped to a screen state by [kind]. The session detail's kinds: 10, a
 * session's stored photo counts ([GalleryStatus], zeros until fetched); 11, its stored visit
 * report ([GalleryReport], zeros until fetched).
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any> by upstream.map({ value ->
    when (kind) {
        10 -> (value as GalleryPhotoSizeEntity?).let { GalleryStatus(it?.published ?: 0, it?.pending ?: 0, it?.deleted ?: 0) }
        11 -> (value as GalleryReportEntity?).let {
            if (it == null) GalleryReport(0, 0, 0, 0, 0, 0, 0)
            else GalleryReport(it.galleryVisit, it.photoView, it.download, it.photoDownload, it.profileView, it.faceSearch, it.feedback)
        }
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})
