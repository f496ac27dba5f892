package rpc

import flow.SourceFlow
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.RPCResult
import kotlinx.coroutines.channels.awaitClose

/**
 * The RPC call [method] with [data] on this client as a flow of its one result: the result, or
 * null when the call failed; the flow then ends.
 */
fun Client.rpcFlow(method: String, data: ByteArray): SourceFlow<RPCResult?> = SourceFlow {
    rpc(method, data) { _, result ->
        trySend(result)
        close()
    }
    awaitClose()
}
