/*
 * Filters each results change down to the elements whose id appears in ids and emits that list to
 * the wrapped collector; mode decides how each element is read.
 */
package app.event.store

import io.realm.kotlin.internal.ResultsChangeImpl
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import kotlinx.coroutines.flow.FlowCollector

class EventPublicFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val ids: List<Any?>,
    private val mode: Int
) : FlowCollector<ResultsChangeImpl<*>> {

    override suspend fun emit(value: ResultsChangeImpl<*>) {

        val filtered = value
            .d()
            .filter {

                // Mode 0 casts to EventPublicEntity, any other mode to EventSettingEntity; an
                // element of the other type throws ClassCastException.
                val id = when (mode) {

                    0 -> (it as EventPublicEntity).id

                    else -> (it as EventSettingEntity).id
                }

                // For example, ids [a, b] and elements with ids a and c emit a list holding only
                // the a element.
                id in ids
            }

        collector.emit(filtered)
    }
}
