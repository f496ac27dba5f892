/*
 * Callable that asks the repository's API for one event's current plan.
 */
package app.sync2

class CurrentEventPlanFetch(private val owner: EventSubscriptionRepository, private val eventId: String) {
    suspend operator fun invoke() = owner.api.getCurrentEventPLan(eventId)
}
