package app.billing

import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Flow block shared by several call sites. Cases 0 to 5 store the caught error in [errorRef]
 * and emit `false`; case 6 keeps the last seen object in [errorRef] and emits its changes.
 */
class ErrorRecoveryLambda(
    private val caseIndex: Int,
    private val errorRef: Ref.ObjectRef<Any?>,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * This constructor selects case 6.
     */
    constructor(errorRef: Ref.ObjectRef<Any?>) : this(6, errorRef)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        invokeSuspend(collector, value)
    }

    private suspend fun invokeSuspend(collector: FlowCollector<Any?>, value: Any?) {
        if (caseIndex in 0..5) {
            // Cases 0 to 5 expect a Throwable or null; any other value throws ClassCastException.
            errorRef.element = value as Throwable?
            collector.emit(false)
            return
        }

        // Case 6 expects a RealmEntity or null.
        val current = value as RealmEntity?
        val previous = errorRef.element
        // The object counts as different when it was deleted or no longer resolves in the current realm
        val isDifferent = if (previous != null) {
            if (current != null) {
                val previousReference = objectReference(previous as RealmEntity)!!
                val currentReference = objectReference(current)!!
                val pointer = currentReference.owner.dbPointer()
                s_2.l(previousReference.objectPointer, pointer) == null
            } else {
                true
            }
        } else {
            // With no previous object, nothing counts as different.
            false
        }

        val emissionFlow: Flow<Any?> = if (current == null) {
            if (!isDifferent) {
                // A null value with no previous object gives ObjectNotFound. A deleted one gives
                // ObjectDeleted.
                flowOf(ObjectNotFound())
            } else {
                flowOf(ObjectDeleted())
            }
        } else {
            // The object is stored so the next call compares against it.
            errorRef.element = current
            if (!isDifferent) {
                objectChanges(current)
            } else {
                objectChanges(current).onStart { }
            }
        }

        collector.emitAll(emissionFlow)
    }
}
