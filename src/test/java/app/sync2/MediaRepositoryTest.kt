package app.sync2

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.CredentialsFactory
import app.billing.StorageState
import app.navigation.AppComponent
import app.net.ClientBuilder
import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.UploadPartRequest
import aws.sdk.kotlin.services.s3.model.UploadPartResponse
import app.repo.EventDatabaseProvider
import com.torneto.quickfire.App
import com.torneto.quickfire.GlobalViewModel
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import data.UploadImageManager
import app.shared.refreshGallery
import com.torneto.service.api.IGalleryAPI
import com.torneto.service.api.IMediaAPI
import com.torneto.service.api.IS3API
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest : DataLayerTest() {

    /**
     * The background upload queue that GlobalViewModel starts as the app's component builds
     * it (ScreenViewModelProvider id 21) uploads a photo stored on the device whose link to a
     * session is pending (temporary S3 credentials, S3 upload, POST media-link), marks the link
     * uploaded, and the photo is in the session's gallery on the server.
     */
    @Test
    fun globalViewModelQueueUploadsAPendingPhoto() {
        val eventId = signUpWithASession()
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val image = ImageEntity().apply { id = "0.1.2"; path = photo().path }
        component.provideAppDatabase().getComponent().writeBlocking { copyToRealm(image) }
        val media = AppComponent.provideMediaRepository(component)
        await { media.observeEventImageStates(eventId, listOf(image.id), 1).first() }

        val store = ViewModelStore()
        ViewModelProvider.create(store, viewModelFactory {
            initializer {
                GlobalViewModel(
                    component.sharedViewModelProvider.get() as StorageState,
                    component.brandingProvider.get() as UploadImageManager,
                    component.provideAppRepository(),
                    AppComponent.provideChecklistViewModel(component),
                    AppComponent.provideMixpanel(component),
                )
            }
        })[GlobalViewModel::class]
        // Waits until the queue has marked the link uploaded (state 2).
        await {
            database.getComponent().query(ImageEntity::class, "id == \$0", image.id).first().asFlow()
                .first { it.obj?.eventImage?.single()?.state == 2 }
        }
        store.clear()

        val gallery = galleryRepository()
        await { gallery.refreshGallery(eventId).first() }
        assertEquals(eventId, await { GalleryQuery(gallery, eventId)(null).first() }?.eventId)
    }

    /**
     * A part of a two-part S3 upload that fails every attempt (the network is down) fails the
     * upload: the object is not completed without it, nor linked to the session.
     */
    @Test
    fun partFailingEveryAttemptFailsTheUpload() {
        val eventId = signUpWithASession()
        val token = await { IS3API(ApiClientFactory.createClient()).getAccessToken() }.data!!
        val s3 = ClientBuilder(3).apply {
            ClientCredentialsSetup(CredentialsFactory.create(token.accessKeyId, token.accessKeySecret), 0).invoke(options())
        }.build()
        val offline = object : S3Client by s3 {
            override suspend fun uploadPart(input: UploadPartRequest): UploadPartResponse =
                if (input.partNumber == 2) throw IOException("network is down") else s3.uploadPart(input)
        }
        val large = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "large.jpg")
        large.writeBytes(ByteArray(5 * 1024 * 1024 + 1))
        val upload = runCatching { await { IMediaAPI(ApiClientFactory.createClient()).uploadS3Image(eventId, large, offline) } }
        s3.close()
        assertEquals("network is down", upload.exceptionOrNull()?.message)
    }

    /** A session's first photo is its newest one, not a newer photo of another session. */
    @Test
    fun observeFirstImagesReadsTheSessionsNewestPhoto() {
        fun image(id: String, eventId: String, createdAt: Long) = ImageEntity().apply {
            this.id = id
            this.createdAt = createdAt
            eventImage.add(EventImageEntity().apply { eventID = eventId })
        }
        database.getComponent().writeBlocking {
            copyToRealm(image("1", "session-a", 1L))
            copyToRealm(image("2", "session-b", 2L))
        }
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
        val media = AppComponent.provideMediaRepository(component)

        assertEquals("1", await { media.observeFirstImages("session-a").first() }?.id)
    }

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
