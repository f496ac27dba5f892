package x5

import androidx.datastore.preferences.core.MutablePreferences as DataStoreMutablePreferences
import androidx.datastore.preferences.core.Preferences

// The DataStore preferences types under the short names some files still use.

/** The preferences being edited inside `DataStore.edit`. */
typealias a = DataStoreMutablePreferences

typealias Key<T> = Preferences.Key<T>

typealias MutablePreferences = DataStoreMutablePreferences

/** The value stored under [key], or null: `Preferences.get` as compiled code calls it. */
fun Preferences.a(key: Preferences.Key<*>): Any? = asMap()[key]
