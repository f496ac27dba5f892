/*
 * Immutable snapshot of the profile screen: two flags plus the photo, first-name and last-name
 * strings, with value equality over all five fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ProfileUiState {
    public final boolean idle;
    public final boolean isLoading;
    public final String firstName;
    public final String lastName;
    public final String profilePhoto;

    /**
     * The parameter order differs from the field order: profilePhoto, firstName, idle, isLoading,
     * lastName. profilePhoto, firstName and lastName are all Strings, so the compiler does not
     * catch them passed in the wrong slots.
     */
    public ProfileUiState(String profilePhoto, String firstName, boolean idle, boolean isLoading, String lastName) {
        this.idle = idle;
        this.isLoading = isLoading;
        this.profilePhoto = profilePhoto;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState other = (ProfileUiState) obj;
        if (this.idle != other.idle) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        // The strings are compared with Intrinsics.areEqual, so two null photos count as equal.
        if (!Intrinsics.areEqual(this.profilePhoto, other.profilePhoto)) {
            return false;
        }
        
        return Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName);
    }

    
    @Override
    public final int hashCode() {
        // Starts with the same flag hash as IdleLoadingState (0, 1, 31 or 32) scaled by 31. It
        // then passes profilePhoto and firstName to HashUtils.combineHash with 31 each time and
        // finally adds lastName's hash.
        int iHashCode = (this.idle ? 1 : 0) * 31;
        int iHashCode2 = (iHashCode + (this.isLoading ? 1 : 0)) * 31;
        int iHashCode3 = HashUtils.combineHash(this.profilePhoto, iHashCode2, 31);
        int iHashCode4 = HashUtils.combineHash(this.firstName, iHashCode3, 31);
        return this.lastName.hashCode() + iHashCode4;
    }

    
    @Override
    public final String toString() {
        // HashUtils.join receives the builder, the last name and the closing parenthesis, so
        // lastName is the final field in the text.
        return HashUtils.join(new StringBuilder("UiState(idle=").append(this.idle).append(", isLoading=").append(this.isLoading)
                .append(", profilePhoto=").append(this.profilePhoto).append(", firstName=").append(this.firstName).append(", lastName="), this.lastName, ")");
    }
}
