package data

/** The user's subscription as the billing sync last saw it ([app.billing.SubscriptionState]). */
typealias SubscriptionState = app.billing.SubscriptionState

/** An active subscription, bought in [platform]. */
data class ActiveSubscription(val platform: Platform) : SubscriptionState

/** No paid subscription is active: the user is on the free plan. */
object NoActiveSubscription : SubscriptionState
