// The hand-written coroutine frame extends the runtime's SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.subscription

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import os.i_2

/**
 * A coroutine body that, given an i_2, calls its h once with an empty string and then completes
 * with Unit. It suspends at most at that call.
 */
class CollectSubscriptionCoroutine(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<i_2, Continuation<Any?>, Any?> {
    /**
     * The value is 0 on a fresh frame and 1 once h has been called.
     */
    private var state: Int = 0
    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collectSubscriptionCoroutine = CollectSubscriptionCoroutine(completion as Continuation<Any?>)
        // The received object is stored only on the new frame; the receiver of invoke keeps value
        // null.
        collectSubscriptionCoroutine.value = value
        return collectSubscriptionCoroutine as Continuation<Unit>
    }

    override fun invoke(p1: i_2, p2: Continuation<Any?>): Any? {
        val viewModelFlow = create(p1, p2)
        val b = viewModelFlow as CollectSubscriptionCoroutine
        val r = b.invokeSuspend(Result.success(Unit))
        return r
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collectSubscriptionCoroutine = COROUTINE_SUSPENDED
        // Resumed after the empty value was emitted: only the result is checked.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        // On first entry a failed result is rethrown before value is read.
        result.throwOnFailure()
        val b = value
        val a = b as i_2
        // The state is set before calling h, so a resume is routed to the early return above.
        state = 1
        val r = a.h("", this)
        if (r == collectSubscriptionCoroutine) {
            return collectSubscriptionCoroutine
        }
        return Unit
    }

}
