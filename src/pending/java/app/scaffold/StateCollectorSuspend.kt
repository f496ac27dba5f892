/*
 * Suspending callback that ignores its argument and calls a() on state.
 */
package app.scaffold

class StateCollectorSuspend(
    private val state: f2.o3_2,
) : suspend (ls.c0_2) -> Unit {
    override suspend fun invoke(p1: ls.c0_2) {
        state.a()
    }
}
