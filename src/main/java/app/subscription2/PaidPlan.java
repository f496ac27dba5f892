/*
 * PlanState case holding the paid SubscriptionPlan; equality and hash use only the plan.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.SubscriptionPlan;

public final class PaidPlan extends PlanState {
    public final SubscriptionPlan plan;

    public PaidPlan(SubscriptionPlan subscriptionPlan) {
        // Not null-checked, but hashCode dereferences plan, so a non-null value is required.
        this.plan = subscriptionPlan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidPlan)) {
            return false;
        }
        return Intrinsics.areEqual(this.plan, ((PaidPlan) obj).plan);
    }

    @Override
    public int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public String toString() {
        // Labeled "Paid(" in its text form.
        return "Paid(plan=" + this.plan + ")";
    }
}
