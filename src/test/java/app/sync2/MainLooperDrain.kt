package app.sync2

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the tasks a test left on the main looper once the test and its other rules (a Compose
 * rule's teardown among them) are done, before Robolectric empties the looper's queue for the next
 * test. Compose's `AndroidUiDispatcher.Main` is one per JVM and posts to the main looper only
 * when it has nothing posted yet: a dispatch it posted and Robolectric then dropped (such as the
 * global snapshot's apply notification after a test's last state write, by a nav controller, a
 * snackbar or a disposed screen) leaves it waiting for ever, so the snapshot changes of every later
 * Compose test stay pending and its content never goes idle. A dispatch from another thread (work
 * that ends after the test) can still land after the drain: before each test the dispatcher is
 * told that nothing of it is posted, and posts what it holds anew. Used as the outermost rule
 * (`@get:Rule(order = Int.MIN_VALUE)`).
 */
class MainLooperDrain : ExternalResource() {
    override fun before() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)!!) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext) {}
    }

    override fun after() = shadowOf(Looper.getMainLooper()).idle()
}
