/*
 * Two-argument suspend block that runs f2.z3_2.c with repository and query once. invoke builds a
 * fresh instance through create and starts it. label becomes 1 before the call, so a suspended run
 * resumes into the branch that just returns Unit.
 */
package app.sessiondetail

class LoadSearchCoroutine(
    @JvmField val repository: f2.z3_2,
    @JvmField val query: String,
    completion: mp.e_2?,
) : op.h_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: mp.e_2?): mp.e_2 =
        LoadSearchCoroutine(repository, query, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must cast to ls.c0_2 but its value is not kept.
        return (create(p1 as ls.c0_2, p2 as mp.e_2) as LoadSearchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = np.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            h8.f_2.k0(result)
        } else {
            h8.f_2.k0(result)
            this.label = 1
            if (f2.z3_2.c(repository, query, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
