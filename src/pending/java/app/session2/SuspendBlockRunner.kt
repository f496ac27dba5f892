package app.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SuspendBlockRunner(private val owner: ManagedPointer) {
    // Runs the read coroutine on the owner's context and returns its result.
    suspend fun CoroutineScope.run(): Any? {
        val reader = owner.holder.reader
        // A new ReadCoroutine is built on every call, so no handler state carries over from one
        // run to the next.
        val handler = ReadCoroutine(owner)
        return withContext(reader, handler)
    }
}
