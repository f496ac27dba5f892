/*
 * Intent holding the current, new and confirm password strings, with value equality over all
 * three. HandleChangePasswordIntent matches it by type and passes the strings on to a
 * ChangePasswordCoroutine.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class UpdateChangePassword implements ChangePasswordIntent {
    public final String confirmPassword;
    public final String currentPassword;
    public final String newPassword;

    public UpdateChangePassword(String currentPassword, String newPassword, String confirmPassword) {
        // Each check throws at construction and names the parameter, so all three fields are
        // non-null afterwards and hashCode can call hashCode on them directly.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateChangePassword)) {
            return false;
        }
        UpdateChangePassword other = (UpdateChangePassword) obj;
        // The fields are compared in the order current, new, confirm, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.currentPassword, other.currentPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, other.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPassword, other.confirmPassword)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash of currentPassword times 31 is folded with newPassword through
        // HashUtils.combineHash, and then the hash of confirmPassword is added.
        int iHashCode = this.currentPassword.hashCode() * 31;
        int iHashCode2 = HashUtils.combineHash(this.newPassword, iHashCode, 31);
        return this.confirmPassword.hashCode() + iHashCode2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text lists the fields in the order current, new, confirm; join adds the last value
        // and the closing parenthesis.
        return HashUtils.join(new StringBuilder("UpdateChangePassword(currentPassword=").append(this.currentPassword).append(", newPassword=")
                .append(this.newPassword).append(", confirmPassword="), this.confirmPassword, ")");
    }
}
