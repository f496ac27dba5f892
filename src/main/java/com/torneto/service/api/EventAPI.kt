package com.torneto.service.api

import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.EventRes
import com.torneto.service.api.response.EventSettingResponse
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.SyncEventRes

/**
 * Interface for interacting with the Event RESTful API associated with the application.
 * This API handles operations related to events, including creating, updating, deleting, and retrieving events.
 */
interface EventAPI {

    /**
     * Fetches the initial set of events.
     *
     * @return A Response object containing the initial page of events.
     */
    suspend fun fetchEventInit(): Response<FetchEventRes>

    /**
     * Fetches the set of events newer than a specified event ID.
     *
     * @param lastID The ID of the event to start from.
     * @return A Response object containing the newer set of events.
     */
    suspend fun fetchEventNewer(lastID: String): Response<FetchEventRes>

    /**
     * Fetches the set of events older than a specified event ID.
     *
     * @param lastID The ID of the event to start from.
     * @return A Response object containing the older set of events.
     */
    suspend fun fetchEventOlder(lastID: String): Response<FetchEventRes>

    /**
     * Creates a new event.
     *
     * @param name The name of the new event.
     * @param clientName The name of the client associated with the event.
     * @return A Response object containing the created event.
     */
    suspend fun createEvent(name: String, clientName: String): Response<String>

    /**
     * Deletes an event with the specified ID.
     *
     * @param eventId The ID of the event to be deleted.
     * @return A Response indicating the success or failure of the operation.
     */
    suspend fun deleteEvent(eventId: String): Response<String>

    /**
     * Updates an existing event with the specified ID.
     *
     * @param eventId    The ID of the event to be updated.
     * @param name       The new name of the event.
     * @param clientName The new name of the client associated with the event.
     * @return A Response object containing the updated event.
     */
    suspend fun updateEvent(
        eventId: String,
        name: String,
        clientName: String
    ): Response<String>

    /**
     * Updates the hide settings of an event with the specified ID.
     *
     * @param eventId            The ID of the event.
     * @param showGallery        Whether the gallery should be shown.
     * @param showSlideShow      Whether the slideshow should be shown.
     * @param autoPublish        Whether images should be auto-published.
     * @param hiddenGallery      Whether the gallery should be hidden.
     * @param uploadResolution   The upload resolution setting.
     * @param downloadResolution The download resolution setting.
     * @param output             The output setting.
     * @return A Response object indicating the result of the update.
     */
    suspend fun updateHideEvent(
        eventId: String,
        showGallery: Boolean,
        showSlideShow: Boolean,
        autoPublish: Boolean,
        hiddenGallery: Boolean,
        uploadResolution: String?,
        downloadResolution: DownloadResolutionRequest,
        output: String = "medium"
    ): Response<String>

    /**
     * Sets or clears the default status of the event with this ID.
     */
    suspend fun updateDefaultStatusEvent(
        eventId: String,
        status: Boolean,
    ): Response<String>

    /**
     * Sets the password that protects the event's gallery.
     */
    suspend fun updatePasswordGalleryEvent(
        eventId: String,
        password: String,
    ): Response<String>

    /**
     * Retrieves hide settings for an event with the specified ID.
     *
     * @param eventId The ID of the event for which hide settings are to be retrieved.
     * @return A Response object containing the hide settings for the specified event as a kt map.
     */
    suspend fun getHideEvent(eventId: String): Response<EventSettingResponse>

    /**
     * Synchronizes event data based on a list of event IDs.
     *
     * @param eventId The IDs of the events to synchronize.
     * @return A Response object containing a list of updated events.
     */
    suspend fun sync(eventId: List<String>): Response<SyncEventRes>

    /**
     * Synchronizes updated event data based on a provided last updated time.
     *
     * @param updatedAt The timestamp indicating the last update time for synchronization.
     * @return A Response object containing a list of updated events.
     */
    suspend fun syncUpdate(updatedAt: Long): Response<FetchEventRes>

    /**
     * Retrieves details of an event with the specified ID.
     *
     * @param eventId The ID of the event to retrieve.
     * @return A Response object containing the event details.
     */
    suspend fun get(eventId: String): Response<EventRes>
}
