/*
 * Checks that home's camera status row follows the default network. The test signs up with a
 * server session, picks the camera's album and posts a connected camera over EventBus. It then
 * switches the shadow ConnectivityManager's default network off and on. Each waitFor gates the
 * next step, so later clicks and posts only happen once the screen shows the expected text.
 */
package app.billing

import android.net.ConnectivityManager
import app.analytics.EventDeviceInfo
import com.torneto.quickfire.ActivityTest
import device.DeviceInfo
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkStatusManagerTest : ActivityTest() {
    /**
     * With a camera connected and its album chosen, home's camera status row shows the
     * connection: "No internet connection" once the default network is lost, and no longer once
     * it is back.
     */
    @Test
    fun homeShowsTheLostConnection() {
        signUpWithASession()
        started {
            waitFor("home") { shows("Portraits · Studio North") }
            click("Select an album for your camera photos")
            waitFor("the camera's album picker") { shows("Portraits Studio North") }
            click("Portraits Studio North")
            waitFor("home again") { shows("Albums") }
            // The model "Canon EOS R6" and session "Portraits" set here are the text the next wait
            // expects in the status row.
            val camera = DeviceInfo(100, 11, 100, "", 0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "Canon Inc.", "Canon EOS R6", "3-1.5.0", "1")
            EventBus.getDefault().post(EventDeviceInfo(camera))
            waitFor("the camera in its album, online") { shows("Canon EOS R6 connected to Portraits Waiting for photos…") && shows("●") }
            printScreen("home (camera connected, online)")

            // Robolectric's shadow lets the test toggle the default network without a real one.
            val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
            connectivity.setDefaultNetworkActive(false)
            waitFor("the lost connection") { shows("No internet connection") }
            printScreen("home (offline)")
            connectivity.setDefaultNetworkActive(true)
            // This passes only once the offline text has gone after the network is back.
            waitFor("the connection back") { !shows("No internet connection") }
        }
    }
}
