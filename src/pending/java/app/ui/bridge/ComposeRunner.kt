/*
 * Starts a ComposeViewCollector for the s3.u2_2 session handed to invoke, then suspends on
 * q0.d_2.u with that collector. create keeps the session in the dispatcher field, and
 * invokeSuspend reads it back only on the first run.
 */
package app.ui.bridge

class ComposeRunner(
    private val coroutineScope: ((g0_2) -> Unit)?,
    private val onCreated: f_2,
    private val wrapper: b0_2,
    completion: mp.e_2<Any?>?
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {

    private var label = 0
    private var dispatcher: Any? = null

    override fun create(value: Any?, completion: mp.e_2<Any?>): mp.e_2<Any?> {
        val runner = ComposeRunner(coroutineScope, onCreated, wrapper, completion)
        runner.dispatcher = value
        return runner
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as s3.u2_2, p2 as mp.e_2<Any?>) as ComposeRunner).invokeSuspend(Unit)
        return np.a.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = np.a.COROUTINE_SUSPENDED
        // label 0 is the first run and label 1 the resumption after q0.d_2.u, which always ends in
        // a throw.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            h8.f_2.k0(result)
        } else {
            h8.f_2.k0(result)
            val session = dispatcher as s3.u2_2
            // Arguments cross over by name: the callback held as coroutineScope becomes the
            // collector's onCreated, and the f_2 held as onCreated becomes its scope.
            val collector = ComposeViewCollector(session, coroutineScope, onCreated, wrapper, null)
            label = 1
            if (q0.d_2.u(collector, this) === suspended) {
                return suspended
            }
        }
        throw androidx.fragment.app.b0_2()
    }
}
