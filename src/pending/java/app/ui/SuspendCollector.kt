/*
 * Suspend block that calls a() on the held flow.
 */
package app.ui

internal class SuspendCollector(
    private val flow: f2.o3_2,
) : suspend (ls.c0_2) -> Unit {
    override suspend fun invoke(
        scope: ls.c0_2,
    ) {
        flow.a()
    }
}
