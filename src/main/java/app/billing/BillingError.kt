package app.billing

import data.SubscriptionState

/** A store subscription state that failed to load, with the failure's [message]. */
class BillingError(@JvmField val message: String) : SubscriptionState
