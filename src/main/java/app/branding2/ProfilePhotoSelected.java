/*
 * ProfileAction wrapping an optional photo Uri; two instances are equal exactly when their Uris
 * are equal or both are null.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoSelected implements ProfileAction {

    @Nullable
    public final Uri profilePhoto;

    public ProfilePhotoSelected(@Nullable Uri uri) {
        super();
        this.profilePhoto = uri;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfilePhotoSelected)) {
            return false;
        }
        ProfilePhotoSelected profilePhotoSelected = (ProfilePhotoSelected) object;
        return Intrinsics.areEqual(this.profilePhoto, profilePhotoSelected.profilePhoto);
    }

    @Override
    public int hashCode() {
        Uri uri = this.profilePhoto;
        // Null maps to 0, so instances with no photo share one hash, as equals requires.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Uri's own string form, or null when no photo is set.
        return "OnProfilePhotoChanged("
            + "profilePhoto=" + this.profilePhoto
            + ")";
    }
}
