/*
 * Immutable value holding two booleans, a nullable photo Uri and two names. It compares all five
 * fields in equals and folds them into hashCode in the same order.
 */
package app.signup;

import android.net.Uri;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final boolean idle;
    public final boolean isLoading;
    public final Uri profilePhoto;
    public final String firstName;
    public final String lastName;

    public UiState(boolean idle, boolean isLoading, Uri profilePhoto, String firstName, String lastName) {
        this.idle = idle;
        this.isLoading = isLoading;
        this.profilePhoto = profilePhoto;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) o;
        boolean idle = other.idle;
        if (this.idle != idle) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePhoto, other.profilePhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean becomes 1 or 0, and the conditional on the next line keeps that 1 or 0
        // before the multiply by 31.
        int idleHash = this.idle ? 1 : 0;
        int result = (idleHash != 0 ? 1 : idleHash) * 31;
        int loadingHash = this.isLoading ? 1 : 0;
        // Example: idle true, isLoading false and no photo give 31, then (31 + 0) * 31 = 961. The
        // photo step then gives (961 + 0) * 31 = 29791 before the names are folded in.
        int withLoading = (result + (loadingHash == 0 ? loadingHash : 1)) * 31;
        Uri profilePhoto = this.profilePhoto;
        // A null photo adds 0, consistent with equals treating two null photos as equal.
        int withPhoto = (withLoading + (profilePhoto == null ? 0 : profilePhoto.hashCode())) * 31;
        int combined = HashUtils.hashStep(firstName, withPhoto, 31);
        // lastName.hashCode() is called directly, so a null lastName throws NullPointerException,
        // though equals would accept it.
        return lastName.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.concat(new StringBuilder("UiState(idle=").append(idle).append(", isLoading=").append(isLoading)
                .append(", profilePhoto=").append(profilePhoto).append(", firstName=").append(firstName).append(", lastName="), lastName, ")");
    }
}
