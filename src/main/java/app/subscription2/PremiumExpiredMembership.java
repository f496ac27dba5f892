/*
 * PaywallConfig case for a premium membership that has expired, wrapping the required account
 * state that drives equality and hash.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.AccountState;

public final class PremiumExpiredMembership extends PaywallConfig {
    public final AccountState membershipInfo;

    public PremiumExpiredMembership(AccountState accountState) {
        super();
        // Rejecting null here lets hashCode call membershipInfo.hashCode() unguarded.
        Intrinsics.checkNotNull(accountState, "membershipInfo");
        this.membershipInfo = accountState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumExpiredMembership)) {
            return false;
        }
        return Intrinsics.areEqual(this.membershipInfo, ((PremiumExpiredMembership) obj).membershipInfo);
    }

    @Override
    public int hashCode() {
        return this.membershipInfo.hashCode();
    }

    @Override
    public String toString() {
        // The text form uses the "PremiumExpired(" label, not the class name.
        return "PremiumExpired(membershipInfo=" + this.membershipInfo + ")";
    }
}
