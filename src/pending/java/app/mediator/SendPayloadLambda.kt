/*
 * Submits a SendPayloadTask for the key and payload to the client's executor, with the producer
 * session wrapped in a SessionCallback. It then suspends until the session closes and runs the
 * close action.
 */
package app.mediator

import app.dispatch.ActionFunction
import app.lambda.SessionCallback
import app.websocket.SendPayloadTask
import app.websocket.WebSocketClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SendPayloadLambda(
    private val client: WebSocketClient,
    private val key: String,
    private val payload: ByteArray,
) {
    suspend operator fun invoke(session: ProducerScope<Any?>) {
        client.executor.submit(
            SendPayloadTask(
                client, key, payload,
                SessionCallback(session, 13),
                1
            )
        )
        session.awaitClose(ActionFunction(session, 25) as () -> Unit)
    }
}
