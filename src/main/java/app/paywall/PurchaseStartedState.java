/*
 * Executors2 state that records the RevenueCat Package a purchase was started for; equality, hash
 * and toString all use that one package.
 */
package app.paywall;

import app.util2.Executors2;

import ne.g_2;

public final class PurchaseStartedState extends Executors2 {

    public final com.revenuecat.purchases.Package packageToPurchase;

    public PurchaseStartedState(com.revenuecat.purchases.Package packageToPurchase) {
        // Stored without a name check, unlike the sibling states; hashCode calls
        // packageToPurchase.hashCode() directly, so a non-null package is expected.
        this.packageToPurchase = packageToPurchase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseStartedState)) {
            return false;
        }
        return g_2.u(this.packageToPurchase, ((PurchaseStartedState) obj).packageToPurchase);
    }

    public final int hashCode() {
        return this.packageToPurchase.hashCode();
    }

    public final String toString() {
        return "Started(packageToPurchase=" + this.packageToPurchase + ")";
    }
}
