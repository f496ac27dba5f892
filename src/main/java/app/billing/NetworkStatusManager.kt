/*
 * Tracks whether the device has a usable connection and publishes it as a StateFlow. On
 * construction it takes one snapshot of the current default network's capabilities to seed the
 * flow. It then registers a default-network callback that overwrites the value whenever the
 * network becomes available, is lost or changes capabilities. Wi-Fi or cellular transport maps to
 * STABLE and anything else to NO_INTERNET. If registration throws, the flow is forced to
 * NO_INTERNET and nothing updates it afterwards.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkStatusManager(context: Context) {
    // 1. Create the publisher privately
    private val _networkState: MutableStateFlow<ConnectionState>

    // 2. Expose it as a public observable StateFlow
    val networkStateFlow: StateFlow<ConnectionState>

    /** The connection state under the name the camera worker reads it by. */
    val networkStatus: StateFlow<ConnectionState> get() = networkStateFlow

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetwork is null when there is no default network, so currentCapabilities is null
        // and hasStableLink falls back to false, seeding NO_INTERNET.
        val activeNetwork = connectivityManager.activeNetwork
        val currentCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        // A Wi-Fi or cellular transport counts as a stable link
        val hasStableLink = currentCapabilities?.let { capabilities ->
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        // The flow must exist before the callback is registered, because every callback writes to
        // it; seeding it from the snapshot gives collectors a real value before the first callback
        // fires.
        _networkState = MutableStateFlow(
            if (hasStableLink) {
                ConnectionState.STABLE
            } else {
                ConnectionState.NO_INTERNET
            }
        )
        networkStateFlow = _networkState

        try {
            connectivityManager.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    // Availability alone sets STABLE without checking transports, so a network
                    // with neither Wi-Fi nor cellular reads STABLE until onCapabilitiesChanged
                    // reports it.
                    override fun onAvailable(network: Network) {
                        _networkState.value = ConnectionState.STABLE
                    }

                    override fun onLost(network: Network) {
                        _networkState.value = ConnectionState.NO_INTERNET
                    }

                    // This uses the same transport test as the snapshot in init; no internet or
                    // validation capability is consulted, only the transport type.
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        val isStable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

                        _networkState.value = if (isStable) {
                            ConnectionState.STABLE
                        } else {
                            ConnectionState.NO_INTERNET
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // The snapshot value is discarded on failure, and with no callback registered this
            // NO_INTERNET value never changes for the life of the manager.
            _networkState.value = ConnectionState.NO_INTERNET
            Log.e("NetworkStatusManager", "Network callback registration failed: ${e.message}")
        }
    }
}
