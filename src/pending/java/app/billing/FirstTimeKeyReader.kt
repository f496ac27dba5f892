/*
 * Collects preference snapshots and forwards one flag of one key, chosen by index, to the delegate
 * as a Boolean.
 */
package app.billing

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.torneto.quickfire.utils.DataStoreHelper.FirstTimeKeyMap
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeKeyReader(
    private val delegate: FlowCollector<Boolean>,
    store: PreferenceStore,
    private val key: String,
    private val index: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val json = value[PreferenceStore.FIRST_TIME_KEY]
        val type = FirstTimeKeyMapTypeToken().type
        // Missing or malformed JSON gives a null model instead of throwing.
        val model = runCatching { Gson().fromJson<FirstTimeKeyMap>(json, type) }.getOrNull()
        // Keys without stored flags count as three enabled flags.
        val flags = (model ?: FirstTimeKeyMap(LinkedHashMap())).map[key] ?: List(3) { true }
        // An index past the end of the list yields true; for example, index 5 on three flags gives
        // true.
        delegate.emit(if (flags.size > index) flags[index] else true)
    }
}
