package app.subscription;

/**
 * Marker type of the subscription plans screen's actions: PlanAction. PlanActionHandler tells them
 * apart with instanceof.
 */
public interface PlanActionType {
}
