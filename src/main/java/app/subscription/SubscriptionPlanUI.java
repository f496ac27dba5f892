/*
 * An immutable snapshot of the subscription screen. It bundles an error text, a loading flag, a
 * session list, and the plan, storage, platform and membership states that the updater classes
 * publish to separate flows. equals, hashCode and toString give it value semantics over all seven
 * fields, so two snapshots built from equal parts compare equal.
 */
package app.subscription;

import app.billing.ResultMarker;
import app.hashing.ListHashing;
import app.subscription2.CloudStorageState;
import app.subscription2.PaywallConfig;
import app.subscription2.PlanState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPlanUI implements UiState {
    public final String error;
    public final boolean isLoading;
    /**
     * Declared as List but filled from the constructor's ArrayList parameter, so whatever list the
     * caller passes is the one kept.
     */
    public final List session;
    public final PlanState subscriptionPlan;
    public final CloudStorageState cloudStorage;
    public final ResultMarker platformState;
    public final PaywallConfig membershipInfo;

    public SubscriptionPlanUI(String error, boolean isLoading, ArrayList session, PlanState subscriptionPlan,
                              CloudStorageState cloudStorage, ResultMarker platformState, PaywallConfig membershipInfo) {
        this.error = error;
        this.isLoading = isLoading;
        this.session = session;
        this.subscriptionPlan = subscriptionPlan;
        this.cloudStorage = cloudStorage;
        this.platformState = platformState;
        this.membershipInfo = membershipInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // equals uses areEqual on every field, so it accepts null in any of them.
        if (!(other instanceof SubscriptionPlanUI)) return false;
        SubscriptionPlanUI ui = (SubscriptionPlanUI) other;
        return Intrinsics.areEqual(this.error, ui.error) &&
               this.isLoading == ui.isLoading &&
               Intrinsics.areEqual(this.session, ui.session) &&
               Intrinsics.areEqual(this.subscriptionPlan, ui.subscriptionPlan) &&
               Intrinsics.areEqual(this.cloudStorage, ui.cloudStorage) &&
               Intrinsics.areEqual(this.platformState, ui.platformState) &&
               Intrinsics.areEqual(this.membershipInfo, ui.membershipInfo);
    }

    @Override
    public final int hashCode() {
        // hashCode calls error and membershipInfo directly, so it needs both to be non-null. The
        // other three states may be null and then add 0. For example, error "a" hashes to 97,
        // giving hash 3007, and with isLoading true, withLoading is (3007 + 1) * 31 = 93248.
        int hash = this.error.hashCode() * 31;
        int loading = this.isLoading ? 1 : 0;

        int withLoading = (hash + loading) * 31;
        // The running hash and the multiplier 31 go to ListHashing.combine, which folds in the
        // session list before the chain continues.
        int withSession = ListHashing.combine(this.session, withLoading, 31);
        int withPlan = (withSession + (this.subscriptionPlan == null ? 0 : this.subscriptionPlan.hashCode())) * 31;

        int withStorage = (withPlan + (this.cloudStorage == null ? 0 : this.cloudStorage.hashCode())) * 31;

        int withPlatform = (withStorage + (this.platformState != null ? this.platformState.hashCode() : 0)) * 31;
        // The last field is added without a final multiply by 31, so membershipInfo's hash simply
        // adds to the total.
        return this.membershipInfo.hashCode() + withPlatform;
    }

    @Override
    public final String toString() {
        return "SubscriptionPlanUI(error=" + this.error + ", isLoading=" + this.isLoading + ", session=" + this.session + ", subscriptionPlan=" + this.subscriptionPlan + ", cloudStorage=" + this.cloudStorage + ", platformState=" + this.platformState + ", membershipInfo=" + this.membershipInfo + ")";
    }


}
