/*
 * A suspending action that passes target to the controller's a, then calls onRelease's a if it is
 * present.
 */
package app.core2

class ReleaseCoroutine(
    val controller: p1.l_2,
    val target: p1.j_2,
    val onRelease: ls.o0_2?
) : suspend (ls.c0_2) -> Unit {
    override suspend fun invoke(scope: ls.c0_2) {
        controller.a(target)
        onRelease?.a()
    }
}
