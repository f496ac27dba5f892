/*
 * Builds a g0_2 session from the platform session's a_2, passes it to onCreated, publishes it on
 * scope.c and then hands it to platformSession.a. The session pairs an InputBoundsUpdater over
 * wrapper with a w_2 that e0_2.a makes from the same a_2. While z1.e_2.a is true, it also launches
 * a BrandingLoadJob for that w_2 in the scope given to invoke.
 */
package app.ui.bridge

class ComposeViewCollector(
    private val dispatcher: s3.u2_2,
    private val onCreated: ((g0_2) -> Unit)?,
    private val scope: f_2,
    private val wrapper: b0_2,
    completion: mp.e_2<Any?>?
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {

    private var label = 0
    private var coroutineScope: Any? = null

    override fun create(value: Any?, completion: mp.e_2<Any?>): mp.e_2<Any?> {
        val collector = ComposeViewCollector(dispatcher, onCreated, scope, wrapper, completion)
        collector.coroutineScope = value
        return collector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as ls.c0_2, p2 as mp.e_2<Any?>) as ComposeViewCollector).invokeSuspend(Unit)
        return np.a.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = np.a.COROUTINE_SUSPENDED
        val scope = this.scope
        if (label == 0) {
            h8.f_2.k0(result)
            val launchScope = coroutineScope as ls.c0_2
            val factory = e0_2.a
            val platformSession = dispatcher as s3.e1_2
            val viewWrapper = factory.invoke(platformSession.a_2) as w_2
            val session = g0_2(platformSession.a_2, InputBoundsUpdater(wrapper), viewWrapper)
            if (z1.e_2.a) {
                zr.c_2.p(launchScope, null, 0, BrandingLoadJob(scope, viewWrapper, null), 3)
            }
            onCreated?.invoke(session)
            // scope.c holds the session only while platformSession.a runs: both catch blocks reset
            // it to null before rethrowing, and the resumed path always throws, so it is cleared
            // again.
            scope.c = session
            try {
                label = 1
                platformSession.a(session, this)
                // Whatever platformSession.a returns is ignored, and the method always reports
                // suspension here.
                return suspended
            } catch (e: Throwable) {
                scope.c = null
                throw e
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                h8.f_2.k0(result)
                throw androidx.fragment.app.b0_2()
            } catch (e: Throwable) {
                scope.c = null
                throw e
            }
        }
    }
}
