/*
 * PaywallConfig case for an active premium membership, wrapping a required account state used for
 * equality and hash.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.AccountState;

public final class PremiumMembership extends PaywallConfig {
    public final AccountState membershipInfo;

    public PremiumMembership(AccountState accountState) {
        super();
        // Throws naming membershipInfo when null, so hashCode never sees a null field.
        Intrinsics.checkNotNull(accountState, "membershipInfo");
        this.membershipInfo = accountState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumMembership)) {
            return false;
        }
        return Intrinsics.areEqual(this.membershipInfo, ((PremiumMembership) obj).membershipInfo);
    }

    @Override
    public int hashCode() {
        return this.membershipInfo.hashCode();
    }

    @Override
    public String toString() {
        // Labeled "Premium(" in its text form.
        return "Premium(membershipInfo=" + this.membershipInfo + ")";
    }
}
