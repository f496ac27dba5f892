/*
 * Reads an album name from the folder state controller's source through Flows.readAlbumName. It
 * sends NavAlbumDetails only if the name is non-null, and logs verbosely in both cases.
 */
package app.navigation

import app.camera.connect.Flows
import app.logging.Logger2
import com.torneto.quickfire.GlobalViewModel

private suspend fun GlobalViewModel.AlbumDetailNavJob() {
    val albumNameSource = folderStateController.albumNameSource()
    val albumName = Flows.readAlbumName(albumNameSource)
    if (albumName != null) {
        sendEvent(NavAlbumDetails(albumName = albumName))
    }
    Logger2.v("Name", "Navigate to Album Details", analytics)
}
