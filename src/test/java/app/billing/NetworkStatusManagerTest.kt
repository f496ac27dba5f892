package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusManagerTest {

    private fun capabilities(transport: Int): NetworkCapabilities {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        return capabilities
    }

    @Test
    fun followsTheDefaultNetworkCallback() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The app's own manager (its component's) may have registered first: take this one's callback.
        val before = shadowOf(connectivity).networkCallbacks.toSet()
        val manager = NetworkStatusManager(context)
        val callback = (shadowOf(connectivity).networkCallbacks - before).single()
        val network = connectivity.activeNetwork!!

        callback.onLost(network)
        assertEquals(ConnectionState.NO_INTERNET, manager.networkStateFlow.value)
        callback.onAvailable(network)
        assertEquals(ConnectionState.STABLE, manager.networkStateFlow.value)
        // Only Wi-Fi or cellular count as a stable link.
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_ETHERNET))
        assertEquals(ConnectionState.NO_INTERNET, manager.networkStateFlow.value)
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        assertEquals(ConnectionState.STABLE, manager.networkStateFlow.value)
    }
}
