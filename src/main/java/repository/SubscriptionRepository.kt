package repository

/** The subscription repository as the plan view model receives it. */
typealias SubscriptionRepository = app.sync2.SubscriptionRepository
