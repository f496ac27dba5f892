/*
 * Immutable snapshot of the profile screen, holding the photo and both names as strings plus the
 * idle and loading flags, with equality, hashing and text over all five fields.
 */
package app.profile;

import app.common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiState {
    public final String firstName;
    public final boolean isIdle;
    public final boolean isLoading;
    public final String lastName;
    public final String profilePhoto;

    public ProfileUiState(String profilePhoto, String firstName, boolean isIdle, boolean isLoading, String lastName) {
        this.isIdle = isIdle;
        this.isLoading = isLoading;
        this.profilePhoto = profilePhoto;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState uiState = (ProfileUiState) obj;
        // The cheap flag checks run first; the strings go through Intrinsics.areEqual, so a null
        // photo or name on both sides still matches.
        return this.isIdle == uiState.isIdle && this.isLoading == uiState.isLoading && Intrinsics.areEqual(this.profilePhoto, uiState.profilePhoto) && Intrinsics.areEqual(this.firstName, uiState.firstName) && Intrinsics.areEqual(this.lastName, uiState.lastName);
    }

    /**
     * Flags are folded with 31, so idle false and loading true give (0+1)*31 = 31; the photo and
     * then the first name are folded through combineHash with 31, and lastName's hash is added
     * last. lastName is dereferenced directly, so it must be non-null whenever the state is
     * hashed, even though equals accepts null there.
     */
    public final int hashCode() {
        int idleHash = (this.isIdle ? 1 : 0) * 31;
        int loadingHash = (idleHash + (this.isLoading ? 1 : 0)) * 31;
        int photoHash = HashUtils.combineHash(this.profilePhoto, loadingHash, 31);
        int firstNameHash = HashUtils.combineHash(this.firstName, photoHash, 31);
        return this.lastName.hashCode() + firstNameHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(idle=");
        sb.append(this.isIdle);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", profilePhoto=");
        sb.append(this.profilePhoto);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return HashUtils.appendAndFinish(sb, this.lastName, ")");
    }

}
