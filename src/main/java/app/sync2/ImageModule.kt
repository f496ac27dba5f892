/*
 * Uploads photos or files through the S3 and media APIs, and reads stored ImageEntity records as
 * flows filtered by id or by event link. Each upload fetches an access token, builds a client from
 * it, hands the file to the media API and closes the client afterwards. The read methods query the
 * image DAO and map results into lists, counts or single entries, and saveImage writes into that
 * same store.
 */
package app.sync2

import app.auth.CredentialsFactory
import app.camera.connect.Flows
import app.net.ClientBuilder
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import com.torneto.service.api.IMediaAPI
import com.torneto.service.api.IS3API
import com.torneto.service.api.MediaAPI
import com.torneto.service.api.S3API
import com.torneto.service.api.response.Response
import com.torneto.service.local.entity.ImageEntity
import java.io.File
import app.constants.ImageUI
import app.navigation.IndexedEmitter
import camera.ImageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import os.b0_2

class MediaRepository internal constructor(
    val imageStore: EventDatabaseProvider,
    val eventImageDao: ImageCleaner,
    mediaApi: IMediaAPI,
    s3Api: IS3API,
) : RepositoryMarker {
    private val mediaApi: MediaAPI = mediaApi
    private val s3Api: S3API = s3Api

    /**
     * Builds credentials from the token's key pair and uploads the file at request.image.path
     * under orderNumber. The client is closed whether or not the upload throws. A token response
     * with null data throws at the !! step.
     */
    suspend fun uploadImage(orderNumber: String, request: UploadRequest): Response<*> {

        val s3Response = s3Api.getAccessToken()
        val endpoint = s3Response.data!!.accessKeyId
        val region = s3Response.data.accessKeySecret

        val credentials = CredentialsFactory.create(
            accessKeyId = endpoint,
            secretKey = region
        )


        val s3Client= ClientBuilder(3).apply {
            ClientCredentialsSetup(credentials, 0).invoke(options())

        }.build()

        val file = File(request.image.path)
        val response = try {
            mediaApi.uploadS3Image(orderNumber, file, s3Client) as Response<*>
        } finally {
            s3Client.close()
        }
        return response
    }

    /**
     * Works like uploadImage but takes the File directly; the only other difference is passing 1
     * instead of 0 to ClientCredentialsSetup.
     */
    suspend fun uploadFile(orderNumber: String, file: File): Response<*> {

        val s3Response = s3Api.getAccessToken()
        val endpoint = s3Response.data!!.accessKeyId
        val region = s3Response.data.accessKeySecret

        val credentials = CredentialsFactory.create(
            accessKeyId = endpoint,
            secretKey = region
        )


        val s3Client= ClientBuilder(3).apply {
            ClientCredentialsSetup(credentials, 1).invoke(options())

        }.build()

        val response = try {
            mediaApi.uploadS3Image(orderNumber, file, s3Client) as Response<*>
        } finally {
            s3Client.close()
        }
        return response
    }

    /**
     * Waits for the store's first emission, then switches to a live query of images whose id is in
     * ids; take(1) means later store emissions never restart the query.
     */
    fun loadImagesByIds(ids: List<String>): Flow<List<ImageEntity>> {
        val source = imageStore.observe().take(1)
        return Flows.flatMapLatest({ _: Any? ->
            eventImageDao.getDao().query(ImageEntity::class, "id IN \$0", ids).find().asFlow().map { it.list }
        }, source)
    }

    fun observeFirstImages(eventId: String): Flow<ImageEntity?> {
        // Only images linked to eventId are read, newest first.
        val changes = eventImageDao.getDao().query(ImageEntity::class, "eventImage.eventID == \$0", eventId).sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING).find().asFlow()
        return changes.map { it.list.firstOrNull() }
    }

    fun observeEventImages(eventId: String): Flow<Long> {
        val query = eventImageDao.getDao().query(ImageEntity::class, "eventImage.eventID == '${eventId}'".toString())
        // The count of those images whose link to this event is in state 1; 0 when reading fails.
        val eventImages = query.asFlow().map { change ->
            change.list.count { image -> image.eventImage.any { it.eventID == eventId && it.state == 1 } }.toLong()
        }
        return Flows.wrap(b0_2(eventImages) { emit(0L) })
    }

    fun observeEventImageStates(
        eventId: String,
        imageIds: List<String>,
        defaultState: Int,
    ): Flow<List<String>> {
        // The flow runs ImageStatesBlock, with this repository and the arguments, each time it is
        // collected.
        return flow(ImageStatesBlock(this, imageIds, eventId, defaultState))
    }

    override fun observeImages(eventId: String): Flow<List<ImageUI>> {
        val images = eventImageDao.getDao().query(ImageEntity::class, "eventImage.eventID == \$0", eventId).find().asFlow().map { it.list }
        @Suppress("UNCHECKED_CAST")
        return IndexedEmitter(4, eventId, images) as Flow<List<ImageUI>>
    }

    /**
     * Reuses observeEventImages, so the pending count is the number of images with a state-1 link
     * to this event.
     */
    override fun observePendingImageCount(eventId: String): Flow<Long> = observeEventImages(eventId)

    /**
     * Each collection runs ImageDiffFilter on the camera id and images, with this flow's collector
     * as its output.
     */
    override fun filterNewImages(cameraId: String, images: List<ImageItem>): Flow<List<ImageItem>> =
        flow { ImageDiffFilter(this@MediaRepository, cameraId, images)(this) }

    /** Stores a photo saved from the camera, or replaces the stored one of the same id. */
    suspend fun saveImage(image: ImageEntity) {
        eventImageDao.getDao().write { copyToRealm(image, io.realm.kotlin.UpdatePolicy.ALL) }
    }
}

/** The repository under the name its camera-upload and gallery-upload steps use. */
typealias ImageModule = MediaRepository

/** One camera photo to upload to a session: the stored image and its link to that session. */
typealias UploadRequest = ImageCache
