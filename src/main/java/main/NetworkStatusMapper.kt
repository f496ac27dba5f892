package main

import android.util.Log
import app.billing.ConnectionState
import com.torneto.quickfire.MainViewModel
import kotlin.coroutines.Continuation

/** The `onEach` step of MainViewModel's network status: logs each change of the connection. */
class NetworkStatusMapper(
    @Suppress("unused") private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ConnectionState) -> Unit {
    override suspend fun invoke(status: ConnectionState) {
        Log.d("MainViewModel", "network status $status")
    }
}
