/*
 * Write callback over a MutableRealmImpl for one EventEntity, chosen by mode: 0 runs w.q on a
 * non-null entity and, if that is non-null, p_2.i(...).F(), giving Unit; any other mode returns
 * w.m(entity).
 */
package app.event.store

import com.torneto.service.local.entity.event.EventEntity
import app.camera.connect.p_2
import io.realm.kotlin.internal.MutableRealmImpl

class EventEntityWriteAction(
    private val entity: EventEntity?,
    private val mode: Int) : (MutableRealmImpl) -> Any? {

    override fun invoke(w: MutableRealmImpl): Any? {

        return when (mode) {

            0 -> {

                // A null entity, or null from w.q, makes mode 0 return null.
                entity?.let {

                    w.q(it)?.let {

                        p_2.i(it)
                            .F()
                        Unit
                    }
                }
            }

            else -> {
                w.m(
                    t = entity
                )
            }
        }
    }
}
