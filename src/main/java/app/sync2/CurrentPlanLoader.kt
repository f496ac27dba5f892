/*
 * Defers a fetch of the current subscription plan until invoked.
 */
package app.sync2

internal class CurrentPlanLoader(val repository: SubscriptionRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.subscriptionApi.getCurrentPLan()
}
