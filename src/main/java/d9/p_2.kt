package d9

import kotlinx.coroutines.delay

/**
 * Machine-named holder into which R8 merged static functions, among them kotlinx.coroutines
 * delay; each member hands on to the function it stands for.
 */
object p_2 {
    /** `delay(timeMillis)`. */
    @JvmStatic
    suspend fun B(timeMillis: Long) = delay(timeMillis)
}
