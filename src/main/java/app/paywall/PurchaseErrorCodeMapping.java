/*
 * Lookup table from RevenueCat PurchasesErrorCode ordinals to switch case numbers, built once when
 * the class loads.
 */
package app.paywall;

import com.revenuecat.purchases.PurchasesErrorCode;

public abstract class PurchaseErrorCodeMapping {
    // switch case index for each purchase error code
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode;

    static {
        int[] mapping = new int[PurchasesErrorCode.values().length];
        try {
            // Only ProductAlreadyPurchasedError maps to case 1, and every other code keeps 0. A
            // NoSuchFieldError is caught, so the table is still built if that constant is absent.
            mapping[PurchasesErrorCode.ProductAlreadyPurchasedError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode = mapping;
    }
}
