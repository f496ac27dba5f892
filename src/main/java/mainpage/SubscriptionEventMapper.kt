package mainpage

/**
 * The `onEach` step of the signed-in user's stored subscription on the main page, under the name
 * MainPageViewModel builds it by: app.sessiondetail's SubscriptionStateCollector, which makes a
 * subscription a PaidPlan of its plan, none NoPlan, in the view model's plan state.
 */
typealias SubscriptionEventMapper = app.sessiondetail.SubscriptionStateCollector
