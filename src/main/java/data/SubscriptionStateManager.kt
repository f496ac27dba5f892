package data

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's one holder of the user's subscription state ([getInstance]); it is null until a
 * billing sync publishes one. MainViewModel reads it to pick where the user manages the plan.
 */
class SubscriptionStateManager private constructor() {
    val subscriptionState = MutableStateFlow<SubscriptionState?>(null)

    companion object {
        private val instance = SubscriptionStateManager()

        @JvmStatic
        fun getInstance(): SubscriptionStateManager = instance
    }
}
