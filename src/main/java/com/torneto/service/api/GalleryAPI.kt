package com.torneto.service.api

import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.api.response.GalleryReportRes
import com.torneto.service.api.response.GalleryRes
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.SyncGalleryRes

/**
 * Interface for interacting with the Gallery RESTful API associated with the application.
 * This API handles operations related to gallery images, such as fetching, deleting, and updating images.
 */
interface GalleryAPI {

    /**
     * Fetches the initial set of gallery images for a specific event.
     *
     * @param eventId The ID of the event.
     * @return A Response object containing a list of gallery images.
     */
    suspend fun fetchGalleryInit(eventId: String): Response<FetchGalleryRes>

    /**
     * Fetches the range of newer gallery images for a specific event, starting from the provided ID.
     *
     * @param eventId The ID of the event.
     * @param lastId  The ID of the image to start from.
     * @return A Response object containing a list of gallery images.
     */
    suspend fun fetchGalleryNewer(
        eventId: String,
        lastId: String
    ): Response<FetchGalleryRes>

    /**
     * Fetches the range of older gallery images for a specific event, starting from the provided ID.
     *
     * @param eventId The ID of the event.
     * @param lastId  The ID of the image to start from.
     * @return A Response object containing a list of gallery images.
     */
    suspend fun fetchGalleryOlder(
        eventId: String,
        lastId: String
    ): Response<FetchGalleryRes>

    /**
     * Fetches a specific gallery image by its ID within a specific event.
     *
     * @param eventId The ID of the event.
     * @param id      The ID of the gallery image to retrieve.
     * @return A Response object containing the requested gallery image.
     */
    suspend fun getGalleryImage(eventId: String, id: String): Response<GalleryRes>

    /**
     * Deletes gallery images based on their IDs within a specific event.
     *
     * @param eventId The ID of the event.
     * @param ids     The list of IDs of the gallery images to be deleted.
     * @return A Response object indicating the success of the deletion operation.
     */
    suspend fun deleteGalleryImages(eventId: String, ids: List<String>): Response<String>

    /**
     * Shares gallery images based on their IDs within a specific event.
     *
     * @param eventId The ID of the event.
     * @param ids     The list of IDs of the gallery images to be shared.
     * @return A Response object indicating the success of the sharing operation.
     */
    suspend fun shareGalleries(eventId: String, ids: List<String>): Response<String>

    /**
     * Updates the gallery visibility of images within a specific event.
     *
     * @param eventId The ID of the event.
     * @param ids     The IDs of the gallery images to be updated.
     * @param value   Whether the images should be shown in the gallery.
     * @return A Response object indicating the success of the update operation.
     */
    suspend fun updateShowGalleryGallery(
        eventId: String,
        ids: List<String>,
        value: Boolean
    ): Response<String>

    /**
     * Retrieves the photo size information for the gallery in a specific event.
     *
     * @param eventId The ID of the event.
     * @return A Response object containing the photo size information.
     */
    suspend fun galleryPhotoSize(eventId: String): Response<GalleryPhotoSizeRes>

    /**
     * Retrieves a report about the gallery in a specific event.
     *
     * @param eventId The ID of the event.
     * @return A Response object containing the report about the gallery.
     */
    suspend fun galleryReport(eventId: String): Response<GalleryReportRes>


    /**
     * Re-fetches gallery images by ID; unlike syncUpdate it takes no event ID, so the IDs may span
     * events.
     */
    suspend fun sync(
        imageIDs: List<String>
    ): Response<SyncGalleryRes>

    /**
     * Fetches images of one event changed since updatedAt; updatedAt must use the same time unit
     * as the server's timestamps.
     */
    suspend fun syncUpdate(
        eventId: String,
        updatedAt: Long
    ): Response<FetchGalleryRes>

}
