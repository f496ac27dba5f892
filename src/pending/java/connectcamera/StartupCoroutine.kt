/*
 * Suspending call that hands the held repository to r1.f0_2.g.
 */
package connectcamera

internal class StartupCoroutine(
    private val repository: r1.f0_2
) {
    suspend operator fun invoke() {
        r1.f0_2.g(repository)
    }
}
