package data

/** The user's subscription as the billing sync last saw it. */
interface SubscriptionState

/** An active subscription, bought in [platform]. */
data class ActiveSubscription(val platform: Platform) : SubscriptionState
