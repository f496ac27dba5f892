/*
 * Immutable snapshot of branding form state: a loading flag, five text fields and an optional
 * photo Uri. equals, hashCode and toString each read every field in declaration order, so two
 * snapshots holding equal values compare equal and hash alike.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrandingUiState {

    /**
     * Compared first in equals, and it seeds the hash: 31 when true, 0 when false.
     */
    public final boolean isLoading;

    public final String name;

    public final String bio;

    public final String email;

    public final String phone;

    public final String website;

    /**
     * May be null; equals, hashCode and toString all accept a null photo.
     */
    public final Uri profilePhoto;

    public BrandingUiState(
        boolean isLoading,
        String name,
        String bio,
        String email,
        String phone,
        String website,
        @Nullable Uri profilePhoto
    ) {
        super();
        this.isLoading = isLoading;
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
        if (!(object instanceof BrandingUiState)) {
            return false;
        }
        BrandingUiState brandingUiState = (BrandingUiState) object;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this.isLoading != brandingUiState.isLoading) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, brandingUiState.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bio, brandingUiState.bio)) {
            return false;
        } else if (!Intrinsics.areEqual(this.email, brandingUiState.email)) {
            return false;
        } else if (!Intrinsics.areEqual(this.phone, brandingUiState.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.website, brandingUiState.website)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.profilePhoto, brandingUiState.profilePhoto);
        }
    }

    @Override
    public int hashCode() {

        // Worked example: isLoading true starts n at 31, false at 0. Each later field adds its
        // hash (0 for null) and multiplies by 31, wrapping on int overflow.
        int n = (this.isLoading ? 1 : 0) * 31;
        // The name is folded in by HashUtils.mixHash, which is passed the running value and 31,
        // while the other strings are inlined with a null check.
        n = HashUtils.mixHash(this.name, n, 31);
        String string = this.bio;
        n = (n + (string != null ? string.hashCode() : 0)) * 31;
        String string2 = this.email;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.phone;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.website;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        Uri uri = this.profilePhoto;
        // The last field is added with no trailing multiply, so a null photo leaves the result
        // equal to the running value.
        return n + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {

        boolean loading = this.isLoading;

        // The label reads UiState rather than the class name, the same prefix ProfileUiState
        // prints.
        return "UiState("
            + "isLoading=" + loading + ", "
            + "name=" + this.name + ", "
            + "bio=" + this.bio + ", "
            + "email=" + this.email + ", "
            + "phone=" + this.phone + ", "
            + "website=" + this.website + ", "
            + "profilePhoto=" + this.profilePhoto +
            ")";
    }
}
