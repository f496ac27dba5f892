/*
 * Loops without end. Each turn calls d on L0 if it is set; while G0 is set, it also suspends on
 * the I0 call and then calls d on the listener.
 */
package app.core2

import kotlin.coroutines.coroutineContext

class StateObserverCoroutine(val unregisterState: l1.s1_2) : suspend (ls.c0_2) -> Unit {
    override suspend fun invoke(scope: ls.c0_2) {
        unregisterState.L0?.d()
        while (true) {
            if (unregisterState.G0 != null) {
                // waits for the next frame before notifying
                d9.s_2.Q(coroutineContext).I0(j1.r0_2(8, k1.a2_2.X))
                // G0 is read again after the suspension and checked for null, because it may have
                // changed while the coroutine waited.
                val listener = unregisterState.G0
                if (listener != null) {
                    (listener as l1.l2_2).d()
                }
            }
            unregisterState.L0?.d()
        }
    }
}
