/*
 * PaywallConfig case for an active trial membership, wrapping a required account state used for
 * equality and hash.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.AccountState;

public final class TrialMembership extends PaywallConfig {
    public final AccountState membershipInfo;

    public TrialMembership(AccountState accountState) {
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
        if (!(obj instanceof TrialMembership)) {
            return false;
        }
        return Intrinsics.areEqual(this.membershipInfo, ((TrialMembership) obj).membershipInfo);
    }

    @Override
    public int hashCode() {
        return this.membershipInfo.hashCode();
    }

    @Override
    public String toString() {
        // Labeled "Trial(" in its text form.
        return "Trial(membershipInfo=" + this.membershipInfo + ")";
    }
}
