/*
 * ProfileEvent holding one optional photo Uri, with equality and hashing based on that Uri alone.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoChanged implements ProfileEvent {

    @Nullable
    public final Uri profilePhoto;

    public ProfilePhotoChanged(@Nullable Uri uri) {
        this.profilePhoto = uri;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfilePhotoChanged)) {
            return false;
        }
        ProfilePhotoChanged profilePhotoChanged = (ProfilePhotoChanged) object;
        // Two instances with null photos are equal, since areEqual counts null against null as a
        // match.
        return Intrinsics.areEqual(this.profilePhoto, profilePhotoChanged.profilePhoto);
    }

    @Override
    public int hashCode() {
        Uri uri = this.profilePhoto;
        // A null photo hashes to 0, consistent with the equality rule above.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
        return "OnProfilePhotoChanged(profilePhoto="
            + (Object) this.profilePhoto + ")";
    }
}
