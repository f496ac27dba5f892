@file:JvmName("PreferenceValues")

package app.billing

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The value stored under [key] (null when unset), then again after each change of the preferences. */
fun <T> valueOf(preferences: Flow<Preferences>, key: Preferences.Key<T>): Flow<T?> = preferences.map { it[key] }
