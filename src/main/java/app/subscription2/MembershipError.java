/*
 * Error case of PaywallConfig carrying a message; equality and hash use only that message.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class MembershipError extends PaywallConfig {
    public final String message;

    public MembershipError(String message) {
        // The message is not null-checked, yet hashCode calls message.hashCode(), so pass a
        // non-null string.
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((MembershipError) obj).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Renders "Error(message=...)", the same form as ProfileError and StorageError.
        return HashUtils.finishString(new StringBuilder("Error(message="), this.message, ")");
    }
}
