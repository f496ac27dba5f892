/*
 * Data-free PlanState singleton; reuse INSTANCE, as comparison is by identity.
 */
package app.subscription2;

public final class NoPlan extends PlanState {
    public static final NoPlan INSTANCE = new NoPlan();
}
