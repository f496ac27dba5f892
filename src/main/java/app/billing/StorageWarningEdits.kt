package app.billing

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.time.Instant
import kotlin.coroutines.Continuation

/**
 * The DataStore edit that keeps the cloud-storage warning level the user dismissed, under
 * [PreferenceStore.LAST_DISMISSED_THRESHOLD], where the main page reads it back.
 */
class SetDismissedThreshold(
    private val threshold: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceStore.LAST_DISMISSED_THRESHOLD as Preferences.Key<Int>] = threshold
    }
}

/**
 * The DataStore edit that keeps when the full-storage warning was last dismissed, as epoch
 * milliseconds under [PreferenceStore.LAST_SHOWN_TIME], where the main page reads it back.
 */
class SetLastShownTime(
    private val time: Instant,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceStore.LAST_SHOWN_TIME as Preferences.Key<Long>] = time.toEpochMilli()
    }
}
