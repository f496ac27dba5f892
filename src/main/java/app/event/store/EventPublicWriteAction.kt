/*
 * Write callback over a MutableRealmImpl for one EventPublicEntity: mode 0 runs w.q on a non-null
 * entity and, if that gives non-null, p_2.i(...).F(), returning Unit; every other mode returns
 * w.m(entity).
 */
package app.event.store

import com.torneto.service.local.entity.event.EventPublicEntity
import app.camera.connect.p_2
import io.realm.kotlin.internal.MutableRealmImpl

class EventPublicWriteAction(
    private val entity: EventPublicEntity?,
    private val mode: Int) : (MutableRealmImpl) -> Any? {

    override fun invoke(w: MutableRealmImpl): Any? {

        return when (mode) {

            0 -> {

                // A null entity, or null from w.q, makes mode 0 return null without further calls.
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
