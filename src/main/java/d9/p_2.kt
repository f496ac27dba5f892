package d9

import io.realm.kotlin.internal.asInternalDeleteable
import kotlinx.coroutines.delay

/**
 * Machine-named holder into which R8 merged static functions, among them kotlinx.coroutines
 * delay and Realm's asInternalDeleteable; each member hands on to the function it stands for.
 */
object p_2 {
    /** `delay(timeMillis)`. */
    @JvmStatic
    suspend fun B(timeMillis: Long) = delay(timeMillis)

    /** Realm's `asInternalDeleteable(obj)`: `i(obj).F()` deletes a live object in a write. */
    @JvmStatic
    fun i(obj: Any) = asInternalDeleteable(obj)
}
