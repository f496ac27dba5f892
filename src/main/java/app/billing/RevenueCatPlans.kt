package app.billing

/** The product ids of plan 2 (indie): [ProductIds.indieProductIds]. */
val plansD1: List<*> get() = ProductIds.indieProductIds

/** The product ids of plan 3 (pro): [ProductIds.proProductIds]. */
val plansD2: List<*> get() = ProductIds.proProductIds

/** The product ids of plan 4 (studio): [ProductIds.studioProductIds]. */
val plansD3: List<*> get() = ProductIds.studioProductIds

/** The name of a plan code: 1 free, 2 indie, 3 pro, 4 studio. */
fun cpPlan(plan: Int): String = when (plan) {
    1 -> "free"
    2 -> "indie"
    3 -> "pro"
    4 -> "studio"
    else -> "unknown($plan)"
}

/**
 * The Firebase UIDs that skip the RevenueCat customer data and get plan 4. The first commit names
 * none, so no one does.
 */
val knownTesterUids: List<String> = emptyList()

/** The offerings flow's value before a sync: loading. */
val PlanIdle: UiState = LoadingState.INSTANCE

/** The RevenueCat sign-in flow's value before a sync: idle. */
val FirebaseIdle: StateMarker = IdleState.INSTANCE

/** The payment platform flow's value before a sync: no result yet. */
val PlatformIdle: ResultMarker? = null
