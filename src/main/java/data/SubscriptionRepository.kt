package data

/** The subscription repository, under the package the connect-camera view model imports it from. */
typealias SubscriptionRepository = app.sync2.SubscriptionRepository
