/*
 * Immutable value for the branding list screen: error text, loading flag, the list of brandings,
 * the selected brand, the premium flag and PaywallConfig membership info. equals checks all six
 * fields one by one, using null-safe comparison for the objects, and hashCode folds the same six
 * fields with factor 31, so equal states hash alike.
 */
package app.branding2;

import app.subscription2.BrandingProfileUI;
import app.subscription2.PaywallConfig;
import hashing.ListHashing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandingScreenState implements BrandingScreenStateBase {
    /**
     * Held as passed in (an ArrayList); equality compares it by content through
     * Intrinsics.areEqual, so element order matters.
     */
    public final List branding;
    public final PaywallConfig membershipInfo;
    public final String error;
    public final boolean isLoading;
    public final boolean isPremium;
    /**
     * May be null; hashCode treats a null selection as 0.
     */
    public final BrandingProfileUI selectedBrand;

    /**
     * Parameter order differs from the field declaration order; equals and toString follow the
     * constructor order.
     */
    public BrandingScreenState(String error, boolean isLoading, ArrayList arrayList, BrandingProfileUI brandingProfileUI, boolean isPremium, PaywallConfig membershipInfo) {
        this.error = error;
        this.isLoading = isLoading;
        this.branding = arrayList;
        this.selectedBrand = brandingProfileUI;
        this.isPremium = isPremium;
        this.membershipInfo = membershipInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandingScreenState)) {
            return false;
        }
        BrandingScreenState brandingScreenState = (BrandingScreenState) other;
        if (!Intrinsics.areEqual(this.error, brandingScreenState.error)) {
            return false;
        }
        if (this.isLoading != brandingScreenState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branding, brandingScreenState.branding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBrand, brandingScreenState.selectedBrand)) {
            return false;
        }
        if (this.isPremium != brandingScreenState.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membershipInfo, brandingScreenState.membershipInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is (error hash * 31 + loading bit) * 31, and ListHashing.hashWithSeed receives
        // it with the brandings and the factor 31.
        int hashCode = ListHashing.hashWithSeed(this.branding, ((this.error.hashCode() * 31) + (this.isLoading ? 1 : 0)) * 31, 31);
        BrandingProfileUI brandingProfileUI = this.selectedBrand;
        // Then the selected brand (0 if null) is added and multiplied by 31, the premium bit
        // likewise, and the membership hash is added last without a further multiply.
        return this.membershipInfo.hashCode() + ((((hashCode + (brandingProfileUI == null ? 0 : brandingProfileUI.hashCode())) * 31) + (this.isPremium ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Printed as BrandingState, not with the class name.
        return "BrandingState(error=" + this.error + ", isLoading=" + this.isLoading + ", branding=" + this.branding + ", selectedBrand=" + this.selectedBrand + ", isPremium=" + this.isPremium + ", membershipInfo=" + this.membershipInfo + ")";
    }
}
