package data

/** The holder of the user's subscription state as the main page reads it: [SubscriptionStateManager]. */
typealias SubscriptionStateProvider = SubscriptionStateManager
