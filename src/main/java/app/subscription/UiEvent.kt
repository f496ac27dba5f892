package app.subscription

/** An event of the plans screen, as [SubscriptionPlanEventHandler] takes it. */
typealias UiEvent = PlatformNavigationType
