package app.subscription2;

/**
 * Base type of the subscription plan states: LoadingPlan, NoPlan, PaidPlan.
 */
public abstract class PlanState {
}
