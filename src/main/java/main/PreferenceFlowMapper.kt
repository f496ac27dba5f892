package main

import androidx.datastore.preferences.core.Preferences
import app.billing.PreferenceStore
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `transformLatest` steps MainViewModel reads the stored preferences with, chosen by [kind]:
 * 0 passes the preferences on, 1 emits the storage-warning threshold the user last dismissed (0
 * when none), 2 whether the first session has been created (false when unset).
 */
class PreferenceFlowMapper(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val preferences = value as Preferences
        when (kind) {
            0 -> collector.emit(preferences)
            1 -> collector.emit(preferences[PreferenceStore.LAST_DISMISSED_THRESHOLD as Preferences.Key<Int>] ?: 0)
            2 -> collector.emit(preferences[PreferenceStore.FIRST_TIME_CREATION as Preferences.Key<Boolean>] ?: false)
            else -> throw IllegalArgumentException("PreferenceFlowMapper kind $kind")
        }
    }
}
