package app.subscription;

/**
 * Marker type of the subscription plans screen's states: EmptyPlanState, SubscriptionPlanUI.
 */
public interface UiState {
}
