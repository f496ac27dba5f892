/*
 * Upserts one event's gallery-update timestamp inside an open preferences edit, keeping the list
 * as a Gson JSON string under galleryKey.
 */
package app.billing

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.torneto.quickfire.utils.DataStoreHelper.GalleryUpdateModel

internal suspend fun galleryUpdateWriter(
    fullInfoStore: MutablePreferences,
    store: PreferenceStore,
    eventStartDate: Long,
    eventID: String
) {
    val key = PreferenceStore.galleryKey
    val oldValue: String? = fullInfoStore[key]
    // Absent or unparseable JSON starts from an empty list instead of failing the edit.
    val current = runCatching {
        Gson().fromJson<List<GalleryUpdateModel>>(
            oldValue,
            GalleryUpdateListType2().type,
        )
    }.getOrNull() ?: emptyList()
    Log.d("DataStoreHelper", "setGalleryUpdate: with read size ${current.size}")
    val existing = current.firstOrNull { it.eventID == eventID }

    val newEntry = existing?.copy(timestamp = eventStartDate)
        ?: GalleryUpdateModel(eventID, eventStartDate)

    // Removing and then appending moves the event to the end, so [a, b] updated for a becomes [b,
    // a].
    val listUpdate = current.filterNot { it.eventID == eventID }.toMutableList().apply {
        add(newEntry)
    }
    val newJson = Gson().toJson(listUpdate)
    fullInfoStore[key] = newJson
}
