// The hand-written coroutine frame extends the runtime's SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.subscription

import app.billing.RevenueCatSubscriptionManager
import app.logging.Logger2
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that starts the view model's RevenueCat login once and logs any failure instead
 * of rethrowing it. It suspends at most at that login call and always completes with Unit.
 */
class SyncRemoteConfigCoroutine(
    private val model: SubscriptionPlanViewModel,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * The value is 0 before the first run and 1 once the login has been started; any other value
     * on resume is rejected.
     */
    private var state: Int = 0

    /**
     * Builds a fresh frame for the same model, bound to the new completion; the incoming value,
     * the scope, is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val syncRemoteConfigCoroutine = SyncRemoteConfigCoroutine(model, completion as Continuation<Any?>)
        return syncRemoteConfigCoroutine as Continuation<Unit>
    }

    /**
     * Every call runs on a new frame from create, so this instance's state is never advanced by
     * invoke.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val s = create(p1, p2)
        val b = s as SyncRemoteConfigCoroutine
        return b.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineFlow = COROUTINE_SUSPENDED
        val resumed = state != 0
        if (resumed) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // On first entry a failed result is thrown here, outside the try, so it reaches the
            // caller instead of being logged.
            result.throwOnFailure()
        }
        try {
            if (resumed) {
                // A failure of the suspended sign-in is logged like a direct one.
                result.throwOnFailure()
            } else {
                val g = model.subscription
                // A subscription of any other type fails the cast with ClassCastException, which
                // the generic handler below catches and logs.
                val rC = g as RevenueCatSubscriptionManager
                // The state is set before starting the login, so a later resume takes the resumed
                // branch.
                state = 1
                val rc = (rC::logInToRevenueCat).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // When the login suspends, the marker is returned and the runtime later calls
                // invokeSuspend again with the login's result.
                if (rc == coroutineFlow) {
                    return coroutineFlow
                }
            }
        } catch (Ex: IOException) {
            Logger2.log(
                "syncRC: Network error - ", Ex.message, "SubsPlanVM"
            )
        } catch (Ex: Exception) {
            Logger2.log(
                "syncRC: Unexpected error - ", Ex.message, "SubsPlanVM"
            )
        }
        return Unit
    }

}
