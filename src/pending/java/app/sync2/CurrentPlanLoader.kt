package app.sync2

internal class CurrentPlanLoader(val repository: SubscriptionRepository) {
    /**
     * Returns the API result as is, with no caching or mapping.
     */
    suspend operator fun invoke() = repository.subscriptionApi.getCurrentPLan()
}
