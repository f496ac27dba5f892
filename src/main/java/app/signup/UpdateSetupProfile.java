/*
 * ProfilePhotoEvent holding two names, checked non-null, and an optional photo Uri.
 * ProfileActionHandler reads only the names and takes the photo from the view model.
 */
package app.signup;

import android.net.Uri;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSetupProfile implements ProfilePhotoEvent {
    public final String firstName;
    public final String lastName;
    public final Uri profilePhoto;

    /**
     * The argument order is first name, photo, last name, which differs from the field order.
     */
    public UpdateSetupProfile(String firstName, Uri profilePhoto, String lastName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.lastName = lastName;
        this.profilePhoto = profilePhoto;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSetupProfile)) {
            return false;
        }
        UpdateSetupProfile other = (UpdateSetupProfile) o;
        String firstName = other.firstName;
        if (!Intrinsics.areEqual(this.firstName, firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePhoto, other.profilePhoto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from firstName.hashCode() * 31, so "A" (65) gives 2015. HashUtils.hashStep then
        // folds in lastName, and the photo's hash is added, or 0 when it is null.
        int result = firstName.hashCode() * 31;
        int combined = HashUtils.hashStep(lastName, result, 31);
        Uri profilePhoto = this.profilePhoto;
        return combined + (profilePhoto == null ? 0 : profilePhoto.hashCode());
    }

    @Override
    public final String toString() {
        // Prints in field order, not in constructor order.
        return "UpdateSetupProfile(firstName=" + firstName + ", lastName=" + lastName + ", profilePhoto=" + profilePhoto + ")";
    }
}
