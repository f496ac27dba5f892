package app.sync2

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.shared.refreshGallery
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI
import com.torneto.service.api.IS3API
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// App is not in the build yet, so the plain Application hosts this test.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest : DataLayerTest() {

    /**
     * Jobs 29 and 26: a photo from the phone is uploaded to a session (temporary S3 credentials, S3
     * multipart upload, POST media-link), and the session's first gallery page (GET event/gallery,
     * type init) brings it into the local database, where the gallery query reads it back.
     */
    @Test
    fun uploadedPhotoIsPagedIntoTheStoredGallery() {
        signUp()
        val sessions = eventRepository()
        await {
            sessions.createEvent("Portraits", "Studio North").first()
            sessions.refreshEvents().first()
        }
        val eventId = await { sessions.observeAvailableEvents().first() }.single().event.id

        val left = await {
            flow { FileUploadLoop(this, listOf(photo()), mediaRepository(), eventId, MutableStateFlow(1)) }.first()
        }
        assertEquals(0, left)

        val gallery = galleryRepository()
        await { gallery.refreshGallery(eventId).first() }
        val stored = await { GalleryQuery(gallery, eventId)(null).first() }
        assertEquals(eventId, stored?.eventId)
    }

    private fun mediaRepository() = MediaRepository(
        EventDatabaseProvider(database, 1), ImageCleaner(database),
        IMediaAPI(ApiClientFactory.createClient()), IS3API(ApiClientFactory.createClient()),
    )

    private fun galleryRepository() = app.shared.GalleryRepository(
        EventDatabaseProvider(database, 1), app.gallery2.GalleryRepository(database),
        IGalleryAPI(ApiClientFactory.createClient()), IMediaAPI(ApiClientFactory.createClient()),
    )

    /** A small JPEG in the app's cache, as the photo picker leaves one. */
    private fun photo(): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "portrait.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
