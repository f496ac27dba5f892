/*
 * Pulses the value written through wrapper.b.f between 1.0f and 0.0f. It starts after the wait on
 * target, or at once when target is null. label records the resume point: 2 after the high half of
 * a cycle and 3 after the low half. Every throw, cancellation included, writes 0.0f before
 * rethrowing, so the loop never stops at 1.0f.
 */
package app.ui.bridge

class ProgressPulseLoop(
    private val target: ls.f1_2?,
    private val wrapper: o_2,
    completion: mp.e_2<Any?>?
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: mp.e_2<Any?>): mp.e_2<Any?> {
        return ProgressPulseLoop(target, wrapper, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ls.c0_2, p2 as mp.e_2<Any?>) as ProgressPulseLoop).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = np.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                h8.f_2.k0(result)
                // Wait for the given job before pulsing.
                val job = target
                if (job != null) {
                    label = 1
                    if (h8.b_2.h(job, this) === suspended) {
                        return suspended
                    }
                }
            }

            1 -> h8.f_2.k0(result)

            // Resuming at 2 means the high half has ended, so the low half is written here and its
            // pause begins; the shared loop below then restarts at 1.0f.
            2 -> {
                try {
                    h8.f_2.k0(result)
                    wrapper.b.f(0.0f)
                    label = 3
                    if (d9.p_2.B(500L, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    wrapper.b.f(0.0f)
                    throw e
                }
            }

            3 -> {
                try {
                    h8.f_2.k0(result)
                } catch (e: Throwable) {
                    wrapper.b.f(0.0f)
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Alternate between 1 and 0 every 500 ms until cancelled, ending at 0.
        try {
            // One cycle holds 1.0f for 500 ms and then 0.0f for 500 ms, a full period of 1000 ms.
            // A pause that returns without suspending moves straight on to the next step.
            do {
                wrapper.b.f(1.0f)
                label = 2
                if (d9.p_2.B(500L, this) === suspended) {
                    return suspended
                }
                wrapper.b.f(0.0f)
                label = 3
            } while (d9.p_2.B(500L, this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            wrapper.b.f(0.0f)
            throw e
        }
    }
}
