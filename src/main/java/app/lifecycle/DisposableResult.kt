package app.lifecycle

import androidx.compose.runtime.DisposableEffectResult
import com.torneto.quickfire.MainViewModel
import java.util.concurrent.CancellationException

/**
 * What a disposable effect does when it leaves the composition, picked by [kind]: 11 is the home
 * page's, which ends the subscription to the user's event channel that the page started (the
 * main view model's real-time connection keeps it in reconnectJob).
 */
class DisposableResult(private val value: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> {
                val manager = (value as MainViewModel).centrifugeManager
                manager.reconnectJob?.cancel(CancellationException("left the home page"))
                manager.reconnectJob = null
            }
        }
    }
}
