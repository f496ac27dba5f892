package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects the flow on the main thread while the lifecycle is at least STARTED.
internal suspend fun lifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    sendEvent: suspend (Any?) -> Unit
) {
    // Collection is cancelled below STARTED and restarts the flow from scratch each time STARTED
    // is reached again.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Immediate dispatch skips a redispatch when already on main.
        withContext(Dispatchers.Main.immediate) {
            flow.collect { sendEvent(it) }
        }
    }
}
