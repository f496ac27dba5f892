/*
 * Data-free PlanState singleton; reuse INSTANCE, as comparison is by identity.
 */
package app.subscription2;

public final class LoadingPlan extends PlanState {
    public static final LoadingPlan INSTANCE = new LoadingPlan();
}
