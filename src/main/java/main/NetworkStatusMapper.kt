package main

import app.billing.ConnectionState
import app.navigation.NetworkStateLogger2
import com.torneto.quickfire.MainViewModel
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of MainViewModel's network status: logs each change of the connection
 * through [NetworkStateLogger2].
 */
class NetworkStatusMapper(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ConnectionState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(status: ConnectionState) {
        (NetworkStateLogger2(viewModel, null) as suspend (ConnectionState) -> Any?)(status)
    }
}
