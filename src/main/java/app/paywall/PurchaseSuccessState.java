/*
 * Executors2 state that holds a RevenueCat CustomerInfo. equals, hashCode and toString use only
 * that object, and toString labels the state Success.
 */
package app.paywall;

import com.revenuecat.purchases.CustomerInfo;

import app.util2.Executors2;

import ne.g_2;

public final class PurchaseSuccessState extends Executors2 {

    public final CustomerInfo customerInfo;

    public PurchaseSuccessState(CustomerInfo customerInfo) {
        // Checked by name before it is stored, as in PurchaseErrorState; hashCode later calls
        // customerInfo.hashCode() directly.
        g_2.E(customerInfo, "customerInfo");
        this.customerInfo = customerInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseSuccessState)) {
            return false;
        }
        return g_2.u(this.customerInfo, ((PurchaseSuccessState) obj).customerInfo);
    }

    public final int hashCode() {
        return this.customerInfo.hashCode();
    }

    public final String toString() {
        return "Success(customerInfo=" + this.customerInfo + ")";
    }
}
