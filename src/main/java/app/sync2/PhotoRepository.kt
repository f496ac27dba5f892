package app.sync2

import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import kotlinx.coroutines.flow.Flow

/** A session's photo counts as the checklist helper checks them. */
interface PhotoRepository {
    /** Fetches the session's photo counts from the API and stores them. */
    fun hasAlbum(albumId: String): Flow<Any?>

    /** The session's stored photo counts, once (null when none are stored). */
    fun getOnceSize(albumId: String): Flow<GalleryPhotoSizeEntity?>
}
