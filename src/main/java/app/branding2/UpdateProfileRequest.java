/*
 * Value object with the same six fields as CreateProfileRequest, used as a ProfileEvent: a
 * required name and optional bio, email, phone, website and photo Uri. Equality and hashing cover
 * all six fields in order.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileRequest implements ProfileEvent {

    /**
     * Required; the constructor rejects null, and hashCode relies on that.
     */
    public final String name;

    @Nullable
    public final String bio;

    @Nullable
    public final String email;
    @Nullable
    public final String phone;
    @Nullable
    public final String website;

    @Nullable
    public final Uri profilePhoto;

    public UpdateProfileRequest(
        String name,
        @Nullable String bio,
        @Nullable String email,
        @Nullable String phone,
        @Nullable String website,
        @Nullable Uri profilePhoto
    ) {
        // Throws at construction if name is null, so no request can exist with a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.bio = bio;
        this.email = email;
        this.phone = phone;
        this.website = website;
        this.profilePhoto = profilePhoto;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) object;

        // Optional fields match when both sides are null, since areEqual treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.name, updateProfileRequest.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bio, updateProfileRequest.bio)) {
            return false;
        } else if (!Intrinsics.areEqual(this.email, updateProfileRequest.email)) {
            return false;
        } else if (!Intrinsics.areEqual(this.phone, updateProfileRequest.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.website, updateProfileRequest.website)) {
            return false;
        } else return Intrinsics.areEqual(this.profilePhoto, updateProfileRequest.profilePhoto);
    }

    @Override
    public int hashCode() {

        String string = this.bio;
        // Worked example: name "A" (hash 65) with every optional field null gives 65 times 31 to
        // the fifth power, and the product 1860894815 still fits in an int.
        int n = (this.name.hashCode() * 31 + (string != null ? string.hashCode() : 0)) * 31;
        String string2 = this.email;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.phone;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.website;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        Uri uri = this.profilePhoto;
        return n + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {

        // The prefix reads UpdateProfile; null optional fields print as null.
        return "UpdateProfile("
            + "name=" + this.name + ", "
            + "bio=" + this.bio + ", "
            + "email=" + this.email + ", "
            + "phone=" + this.phone + ", "
            + "website=" + this.website + ", "
            + "profilePhoto=" + this.profilePhoto +
            ")";
    }
}
