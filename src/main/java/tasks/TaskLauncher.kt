package tasks

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts app-wide background work that belongs to no screen. */
object TaskLauncher {
    /** `GlobalScope.launch(block = block)`: the work outlives the screen that started it. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job = GlobalScope.launch(block = block)
}
