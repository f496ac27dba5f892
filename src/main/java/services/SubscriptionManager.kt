package services

/** The RevenueCat manager as the view models hold it ([app.billing.RevenueCatSubscriptionManager.getInstance]). */
typealias SubscriptionManager = app.billing.EventMarker
