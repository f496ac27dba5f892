/*
 * Runs two suspending steps in order. First it waits on a call built from d9.s_2.Q(context). Then,
 * if activeLink.j() yields a value, it hands that value to t1_2.l with a TaskDispatcher using id 0
 * and initialAccess. sequenceNumber records where invokeSuspend resumes, and ComposeViewCollector
 * launches this job.
 */
package app.ui.bridge

import app.compose.r0_2
import os.t1_2
import app.ui4.i1_2

class BrandingLoadJob(
    private val activeLink: f_2,
    private val initialAccess: w_2,
    completion: mp.e_2<Any?>?
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {

    private var sequenceNumber = 0

    override fun create(value: Any?, completion: mp.e_2<Any?>): mp.e_2<Any?> {
        return BrandingLoadJob(activeLink, initialAccess, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ls.c0_2, p2 as mp.e_2<Any?>) as BrandingLoadJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendToken = np.a.COROUTINE_SUSPENDED
        // State 0 is the first run, state 1 resumes after the first call and state 2 resumes after
        // the hand-off to t1_2.l; a resumption in state 2 ends in a throw.
        when (sequenceNumber) {
            0 -> {
                h8.f_2.k0(result)
                sequenceNumber = 1
                if (d9.s_2.Q(context).I0(r0_2(8, i1_2.u0), this) === suspendToken) {
                    return suspendToken
                }
            }

            1 -> h8.f_2.k0(result)

            2 -> {
                h8.f_2.k0(result)
                throw androidx.fragment.app.b0_2()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null from activeLink.j() ends the job at once with Unit, so no TaskDispatcher is
        // built.
        val flow = activeLink.j() ?: return Unit

        sequenceNumber = 2
        if (t1_2.l(flow as t1_2, TaskDispatcher(initialAccess, 0), this) === suspendToken) {
            return suspendToken
        }
        throw androidx.fragment.app.b0_2()
    }
}
