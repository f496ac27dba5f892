/*
 * Value object carrying the fields for creating a profile as a ProfileAction: a required name plus
 * optional bio, email, phone, website and photo Uri. Equality and hashing cover all six fields in
 * order, so two requests with identical content are equal.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileRequest implements ProfileAction {

    /**
     * The only field checked for null; the constructor rejects a null name.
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

    public CreateProfileRequest(
        String name,
        @Nullable String bio,
        @Nullable String email,
        @Nullable String phone,
        @Nullable String website,
        @Nullable Uri profilePhoto
    ) {
        // Throws at construction if name is null, which lets hashCode call name.hashCode() without
        // its own check.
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
        if (!(object instanceof CreateProfileRequest)) {
            return false;
        }
        CreateProfileRequest createProfileRequest = (CreateProfileRequest) object;

        // areEqual treats two nulls as equal, so optional fields left null on both sides still
        // match.
        if (!Intrinsics.areEqual(this.name, createProfileRequest.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bio, createProfileRequest.bio)) {
            return false;
        } else if (!Intrinsics.areEqual(this.email, createProfileRequest.email)) {
            return false;
        } else if (!Intrinsics.areEqual(this.phone, createProfileRequest.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.website, createProfileRequest.website)) {
            return false;
        } else return Intrinsics.areEqual(this.profilePhoto, createProfileRequest.profilePhoto);
    }

    @Override
    public int hashCode() {

        String string = this.bio;
        // Worked example: with only name set, each null field adds 0, and the total is
        // name.hashCode() times 31 to the fifth power (28629151), wrapping on overflow.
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

        // Every optional field is printed even when null, appearing as the text null.
        return "CreateProfile("
            + "name=" + this.name + ", "
            + "bio=" + this.bio + ", "
            + "email=" + this.email + ", "
            + "phone=" + this.phone + ", "
            + "website=" + this.website + ", "
            + "profilePhoto=" + this.profilePhoto +
            ")";
    }
}
