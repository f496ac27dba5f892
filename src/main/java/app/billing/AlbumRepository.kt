package app.billing

import kotlinx.coroutines.flow.Flow

/** Where the checklist helper finds the session (album) the user works on. */
interface AlbumRepository {
    /** The selected session's id (null when none is selected), then again after each change. */
    fun getCurrentGalleryId(): Flow<String?>
}
