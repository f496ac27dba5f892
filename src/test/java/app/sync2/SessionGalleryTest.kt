package app.sync2

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.gallery.Gallery
import app.gallery.GalleryUI
import app.gallery2.GalleryRepository as StoredGalleryRepository
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.shared.GalleryRepository
import app.shared.refreshGallery
import com.torneto.quickfire.ActivityTest
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI
import com.torneto.service.api.IS3API
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.ApiClientFactory
import java.io.File

/**
 * Base of the tests of a session's gallery: a signed-up user's session with photos uploaded from
 * the phone and its first gallery page stored, with the repositories built as AppComponent does;
 * the tests may run the gallery's screens from MainActivity (ActivityTest).
 */
abstract class SessionGalleryTest : ActivityTest() {

    protected fun galleryRepository() = GalleryRepository(
        EventDatabaseProvider(database, 1), StoredGalleryRepository(database),
        IGalleryAPI(ApiClientFactory.createClient()), IMediaAPI(ApiClientFactory.createClient()),
    )

    protected fun mediaRepository() = MediaRepository(
        EventDatabaseProvider(database, 1), ImageCleaner(database),
        IMediaAPI(ApiClientFactory.createClient()), IS3API(ApiClientFactory.createClient()),
    )

    /** Signs up, creates a session with [photos] photos uploaded and stores its first gallery page; returns its id. */
    protected fun sessionWithPhotos(photos: Int): String {
        val eventId = signUpWithASession()
        uploadPhotos(eventId, photos)
        await { galleryRepository().refreshGallery(eventId).first() }
        return eventId
    }

    /** Uploads [photos] photos from the phone to session [eventId]. */
    protected fun uploadPhotos(eventId: String, photos: Int) {
        val files = (1..photos).map { photo("portrait-$it.jpg") }
        await { flow { FileUploadLoop(this, files, mediaRepository(), eventId, MutableStateFlow(photos)) }.collect {} }
    }

    /** The stored photos of session [eventId], newest first, as the gallery screen reads them. */
    @Suppress("UNCHECKED_CAST")
    protected fun storedPhotos(eventId: String, filter: Filter = Filter.ALL): List<Gallery> =
        await { galleryRepository().observeSessionImages(eventId, filter).first() as List<GalleryUI> }
            .map { it.gallery }

    /** A small JPEG in the app's cache, as the photo picker leaves one. */
    private fun photo(name: String): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
