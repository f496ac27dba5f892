/*
 * Creates one SubscriptionEntry per clientId on the client. The check for an existing entry and
 * the insert happen under a single lock on the subscriptions map, so a second subscriber for the
 * same id throws DuplicateSubscriptionException instead of replacing the entry. The entry is
 * stored before its SubscriptionTask goes to the client's executor. The producer then suspends
 * until it closes, when a DispatchFunction built with the client and the entry runs.
 */
package app.mediator

import app.internal.DispatchFunction
import app.utils.AppUtils
import app.websocket.SubscriptionEntry
import app.websocket.SubscriptionSignal
import app.websocket.SubscriptionTask
import app.websocket.WebSocketClient
import camera.DuplicateSubscriptionException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a subscription for [clientId] on [client] and keeps it until the producer closes.
 */
class SubscribeFlowLambda(
    private val clientId: String,
    private val client: WebSocketClient,
) {
    suspend operator fun invoke(session: ProducerScope<Any?>) {
        AppUtils.debugLog("newSubscriptionFlow: start subscribe to ", clientId, "Client")

        val callback = PageLoadParams(session, clientId)
        val signal = SubscriptionSignal()

        val subscription = synchronized(client.subscriptions) {
            val existingSubscription = client.subscriptions[clientId]
            if (existingSubscription != null) {
                // Throwing here leaves the existing entry in place, and no task is submitted.
                throw DuplicateSubscriptionException(1)
            }

            val newSubscription = SubscriptionEntry(
                client = client,
                id = clientId,
                params = callback,
                signal
            )
            client.subscriptions[clientId] = newSubscription
            newSubscription
        }

        subscription.client.executor.submit(SubscriptionTask(subscription, 1))

        session.awaitClose(DispatchFunction(24, client, subscription))
    }
}
