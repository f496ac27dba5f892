package converter

import app.mediator.PageLoadParams
import app.utils.AppUtils
import flow.SourceFlow
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.PublicationEvent
import kotlinx.coroutines.channels.awaitClose

/** The socket channel subscriptions of the app's socket jobs, as flows. */
object ConverterFactory {
    /**
     * The publications of [channel] on [client]: collecting makes and subscribes a subscription
     * whose listener ([PageLoadParams]) sends a null once subscribed and then each publication;
     * the subscription is removed when collection stops.
     */
    @JvmStatic
    fun subscribeFlow(client: Client, channel: String): SourceFlow<PublicationEvent?> = SourceFlow {
        AppUtils.debugLog("newSubscriptionFlow: start subscribe to ", channel, "Client")
        val subscription = client.newSubscription(channel, PageLoadParams(this, channel))
        subscription.subscribe()
        awaitClose { client.removeSubscription(subscription) }
    }
}
