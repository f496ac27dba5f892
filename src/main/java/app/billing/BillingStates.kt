package app.billing

import data.Platform

/** The user's subscription as the RevenueCat sync last saw it ([RevenueCatSubscriptionManager.customerInfo]). */
interface SubscriptionState

/** The offerings could not be loaded: [ErrorState] on [RevenueCatSubscriptionManager.planFlow]. */
typealias OfferingsErrorState = ErrorState

/** The subscription state could not be read: [message] says why. */
data class ActiveSubscriptionError(val message: String) : SubscriptionState

/** The RevenueCat sign-in failed ([RevenueCatSubscriptionManager.firebaseFlow]): [message] says why. */
data class LoginErrorState(val message: String) : StateMarker

/** The store a payment platform sells through, as the manage-plan link reads it. */
fun AuthPlatform.toPlatform(): Platform = when (this) {
    AuthPlatform.GOOGLE -> Platform.Google
    AuthPlatform.STRIPE -> Platform.Web
    AuthPlatform.APPLE -> Platform.Apple
    AuthPlatform.NONE -> Platform.Unknown
}
