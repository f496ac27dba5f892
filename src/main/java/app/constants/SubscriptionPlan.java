/*
 * Immutable snapshot of one subscription: its subscription, item, product, price, payment-method
 * and invoice identifiers, a client secret, status text, four long time fields, a
 * cancel-at-period-end flag and the plan's description, id and name. All eleven string parameters
 * are null-checked in the constructor, so every string field is non-null after construction.
 * equals, hashCode and toString each walk the sixteen fields in declaration order; any field used
 * by hashCode must also be compared by equals, or equal plans could hash differently.
 */
package app.constants;

import app.companion.Companion;
import app.hashing.HashUtils;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlan {
    public static final int DEFAULT_INDEX = 0;
    /** The Compose compiler's stability flag of this class: stable. */
    public static final int stability = 0;
    public final String subscriptionID;
    public final String subscriptionItemId;
    public final String productID;
    public final String priceID;
    public final String clientSecret;
    public final String paymentMethodID;
    /**
     * The only boolean field; hashCode adds it as 1 or 0 partway through the chain instead of
     * folding it like the strings.
     */
    public final boolean cancelAtPeriodEnd;
    public final String status;
    public final String invoiceID;
    /**
     * createAt, endAt, currentPeriodEnd and currentPeriodStart are plain longs stored as given;
     * equals compares them with == and hashCode folds them through Logger2.accumulateLongHash.
     */
    public final long createAt;
    public final long endAt;
    public final long currentPeriodEnd;
    public final long currentPeriodStart;
    public final String planDescription;
    public final String planId;
    public final String planName;

    static {
        // Created once when the class is loaded.
        new Companion(5, 0);
    }

    /**
     * Rejects a null for any of the eleven string parameters, checking them in parameter order, so
     * the exception names the earliest null one; the boolean and the four longs need no check, and
     * empty strings pass.
     */
    public SubscriptionPlan(String subscriptionID, String subscriptionItemId, String productID, String priceID,
            String clientSecret, String paymentMethodID, boolean cancelAtPeriodEnd, String status, String invoiceID,
            long createAt, long endAt, long currentPeriodEnd, long currentPeriodStart, String planDescription,
            String planId, String planName) {

        Intrinsics.checkNotNullParameter(subscriptionID, "subscriptionID");
        Intrinsics.checkNotNullParameter(subscriptionItemId, "subscriptionItemId");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(priceID, "priceID");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(paymentMethodID, "paymentMethodID");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(invoiceID, "invoiceID");
        Intrinsics.checkNotNullParameter(planDescription, "planDescription");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planName, "planName");
        this.subscriptionID = subscriptionID;
        this.subscriptionItemId = subscriptionItemId;
        this.productID = productID;
        this.priceID = priceID;
        this.clientSecret = clientSecret;
        this.paymentMethodID = paymentMethodID;
        this.cancelAtPeriodEnd = cancelAtPeriodEnd;
        this.status = status;
        this.invoiceID = invoiceID;
        this.createAt = createAt;
        this.endAt = endAt;
        this.currentPeriodEnd = currentPeriodEnd;
        this.currentPeriodStart = currentPeriodStart;
        this.planDescription = planDescription;
        this.planId = planId;
        this.planName = planName;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, using == for
     * the boolean and longs and Intrinsics.areEqual for strings; the planName comparison supplies
     * the result directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPlan)) {
            return false;
        }
        SubscriptionPlan that = (SubscriptionPlan) obj;
        if (!Intrinsics.areEqual(this.subscriptionID, that.subscriptionID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionItemId, that.subscriptionItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productID, that.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceID, that.priceID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, that.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodID, that.paymentMethodID)) {
            return false;
        }
        if (this.cancelAtPeriodEnd != that.cancelAtPeriodEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceID, that.invoiceID)) {
            return false;
        }
        if (this.createAt != that.createAt) {
            return false;
        }
        if (this.endAt != that.endAt) {
            return false;
        }
        if (this.currentPeriodEnd != that.currentPeriodEnd) {
            return false;
        }
        if (this.currentPeriodStart != that.currentPeriodStart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planDescription, that.planDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planId, that.planId)) {
            return false;
        }
        return Intrinsics.areEqual(this.planName, that.planName);
    }

    /**
     * Read from the innermost call outward: subscriptionID's hash times 31 seeds the chain, then
     * subscriptionItemId, productID, priceID, clientSecret and paymentMethodID are folded in with
     * factor 31. cancelAtPeriodEnd is added as 1 or 0 and that sum is multiplied by 31, after
     * which status and invoiceID, the four longs, planDescription and planId are folded the same
     * way. planName's hash is added last with no multiplication. Reordering any step changes every
     * resulting value.
     */
    @Override
    public final int hashCode() {
        return this.planName.hashCode() + HashUtils.accumulateHash(this.planId,
                HashUtils.accumulateHash(this.planDescription,
                        Logger2.accumulateLongHash(this.currentPeriodStart,
                                Logger2.accumulateLongHash(this.currentPeriodEnd,
                                        Logger2.accumulateLongHash(this.endAt,
                                                Logger2.accumulateLongHash(this.createAt,
                                                        HashUtils.accumulateHash(this.invoiceID,
                                                                HashUtils.accumulateHash(this.status,
                                                                        (HashUtils.accumulateHash(this.paymentMethodID,
                                                                                HashUtils.accumulateHash(this.clientSecret,
                                                                                        HashUtils.accumulateHash(this.priceID,
                                                                                                HashUtils.accumulateHash(this.productID,
                                                                                                        HashUtils.accumulateHash(this.subscriptionItemId,
                                                                                                                this.subscriptionID.hashCode() * 31, 31),
                                                                                                        31),
                                                                                                31),
                                                                                        31),
                                                                                31)
                                                                                + (this.cancelAtPeriodEnd ? 1 : 0)) * 31,
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }

    /**
     * Emits every field in declaration order as SubscriptionPlan(subscriptionID=..., ...), with
     * clientSecret included like any other field, and ends with planName passed to the helper
     * together with the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SubscriptionPlan(subscriptionID=");
        sb2.append(this.subscriptionID);
        sb2.append(", subscriptionItemId=");
        sb2.append(this.subscriptionItemId);
        sb2.append(", productID=");
        sb2.append(this.productID);
        sb2.append(", priceID=");
        sb2.append(this.priceID);
        sb2.append(", clientSecret=");
        sb2.append(this.clientSecret);
        sb2.append(", paymentMethodID=");
        sb2.append(this.paymentMethodID);
        sb2.append(", cancelAtPeriodEnd=");
        sb2.append(this.cancelAtPeriodEnd);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", invoiceID=");
        sb2.append(this.invoiceID);
        sb2.append(", createAt=");
        sb2.append(this.createAt);
        sb2.append(", endAt=");
        sb2.append(this.endAt);
        sb2.append(", currentPeriodEnd=");
        sb2.append(this.currentPeriodEnd);
        sb2.append(", currentPeriodStart=");
        sb2.append(this.currentPeriodStart);
        sb2.append(", planDescription=");
        sb2.append(this.planDescription);
        sb2.append(", planId=");
        sb2.append(this.planId);
        sb2.append(", planName=");
        return HashUtils.appendStringAndBuild(sb2, this.planName, ")");
    }
}
