/*
 * A value object for one customer subscription: an int type code, an optional expiry, the
 * platform, user and product identifiers, and a renewal flag. getPlanType turns the type code into
 * a name through StringFormatter, except for type 1, which yields null. equals compares all six
 * fields. hashCode folds the same six fields, in the same order, with the multiplier 31, so
 * objects that are equal hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import strings.StringFormatter;
import app.dispatch4.ValueArrays;

public final class CustomerSubscription {

    public final String appUserId;

    public final boolean isRenew;

    public final AuthPlatform platform;

    public final String productPlanIdentifier;

    public final int type;
    /**
     * A boxed Long that may be null; equals and hashCode both treat null as an ordinary value,
     * which hashes to 0.
     */
    public final Long expiryDate;


    public CustomerSubscription(int type, Long expiryDate, AuthPlatform platform, String appUserId, String productPlanIdentifier, boolean isRenew) {
        this.type = type;
        this.expiryDate = expiryDate;
        this.platform = platform;
        this.appUserId = appUserId;
        this.productPlanIdentifier = productPlanIdentifier;
        this.isRenew = isRenew;
    }

    /**
     * The name of the paid plan ("indie", "pro", "studio"), as the paywall compares it with the
     * plan it sells; null on the free plan (type 1), which is no plan to replace.
     */
    public final String getPlanType() {
        return this.type == 1 ? null : StringFormatter.nameOf(this.type);
    }

    /** The product of the current subscription (the RevenueCat subscription key), which a purchase replaces. */
    public final String getProductId() {
        return this.productPlanIdentifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerSubscription)) {
            return false;
        }
        CustomerSubscription other = (CustomerSubscription) obj;
        // platform is compared by identity with ==. The nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.type == other.type &&
               Intrinsics.areEqual(this.expiryDate, other.expiryDate) &&
               this.platform == other.platform &&
               Intrinsics.areEqual(this.appUserId, other.appUserId) &&
               Intrinsics.areEqual(this.productPlanIdentifier, other.productPlanIdentifier) &&
               this.isRenew == other.isRenew;
    }

    @Override
    public final int hashCode() {
        // Type 0 contributes 0. Any other type is hashed through ValueArrays.hashOf before the
        // first multiply by 31.
        int result = (this.type != 0 ? ValueArrays.hashOf(this.type) : 0) * 31;
        Long expiryDate = this.expiryDate;
        result = (result + (expiryDate != null ? expiryDate.hashCode() : 0)) * 31;
        // platform is dereferenced without a null check, so this requires a non-null platform.
        result = (this.platform.hashCode() + result) * 31;
        result = (result + (this.appUserId != null ? this.appUserId.hashCode() : 0)) * 31;
        result = (result + (this.productPlanIdentifier != null ? this.productPlanIdentifier.hashCode() : 0)) * 31;
        // isRenew is added last, as 1 or 0, with no further multiply. For example, if every
        // earlier step leaves 0, the hash is 1 when renewing and 0 otherwise.
        return result + (this.isRenew ? 1 : 0);
    }

    @Override
    public final String toString() {
        // toString shows the type as a name from StringFormatter.subscriptionTypeName, not the raw
        // int that equals and hashCode use.
        String typeStr = StringFormatter.subscriptionTypeName(this.type);
        return "CustomerSubscription(type=" + typeStr +
               ", expiryDate=" + this.expiryDate +
               ", platform=" + this.platform +
               ", appUserId=" + this.appUserId +
               ", productPlanIdentifier=" + this.productPlanIdentifier +
               ", isRenew=" + this.isRenew + ")";
    }
}
