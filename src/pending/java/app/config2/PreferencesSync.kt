/*
 * Reads the data store's first snapshot, copies its values into a new snapshot flagged true and
 * applies that copy to this cache.
 */
package app.config2

import app.flows.awaitFirst
import app.prefs.MutableSettingsSnapshot
import java.util.Collections

suspend fun SettingsCache.syncPreferences() {
    val preferences = dataStore.data.awaitFirst()
    val map = Collections.unmodifiableMap((preferences as MutableSettingsSnapshot).values)
    SettingsCache.applyPreferences(this, MutableSettingsSnapshot(LinkedHashMap(map), true))
}
