/*
 * Free-tier case of PaywallConfig wrapping a required account state; equality and hash come from
 * that state alone.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.AccountState;

public final class FreeMembership extends PaywallConfig {
    public final AccountState membershipInfo;

    public FreeMembership(AccountState accountState) {
        super();
        // Null is rejected here, which keeps hashCode's direct call on membershipInfo from
        // failing.
        Intrinsics.checkNotNull(accountState, "membershipInfo");
        this.membershipInfo = accountState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeMembership)) {
            return false;
        }
        return Intrinsics.areEqual(this.membershipInfo, ((FreeMembership) obj).membershipInfo);
    }

    @Override
    public int hashCode() {
        return this.membershipInfo.hashCode();
    }

    @Override
    public String toString() {
        // Prints with the "Free(" prefix, the same one FreeStorage uses.
        return "Free(membershipInfo=" + this.membershipInfo + ")";
    }
}
