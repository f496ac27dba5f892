package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's in-process bus for billing events: [publishEvent] hands each [AppEvent] to the collectors of [events]. */
class EventBus {
    private val published = MutableSharedFlow<AppEvent>()

    /** The published events, for whoever collects them while they are published. */
    val events: SharedFlow<AppEvent> = published

    suspend fun publishEvent(event: AppEvent) {
        published.emit(event)
    }

    companion object {
        /** The app's bus. */
        val instance: EventBus? = EventBus()
    }
}

/** An event on the [EventBus]: the RevenueCat manager has a new [RevenueCatSubscriptionManager.currentSubscription]. */
sealed class AppEvent(val manager: RevenueCatSubscriptionManager) {
    /** A tester's subscription (plan 4) was set. */
    class TesterLaunch(manager: RevenueCatSubscriptionManager) : AppEvent(manager)

    /** The subscription was worked out from the RevenueCat customer. */
    class RenewLaunch(manager: RevenueCatSubscriptionManager) : AppEvent(manager)
}
