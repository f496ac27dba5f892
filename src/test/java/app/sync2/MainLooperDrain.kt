package app.sync2

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Runs the tasks a test left on the main looper once the test and its other rules (a Compose
 * rule's teardown among them) are done, before Robolectric empties the looper's queue for the next
 * test. Compose's `AndroidUiDispatcher.Main` is one per JVM and posts to the main looper only
 * when it has nothing posted yet: a dispatch it posted and Robolectric then dropped (such as the
 * global snapshot's apply notification after a test's last state write, by a nav controller, a
 * snackbar or a disposed screen) leaves it waiting for ever, so the snapshot changes of every later
 * Compose test stay pending and its content never goes idle. Used as the outermost rule
 * (`@get:Rule(order = Int.MIN_VALUE)`).
 */
class MainLooperDrain : ExternalResource() {
    override fun after() = shadowOf(Looper.getMainLooper()).idle()
}
