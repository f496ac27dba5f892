/*
 * Immutable snapshot of profile screen state with the same seven fields, equality, hashing and
 * text form as BrandingUiState. All seven fields take part in equals and hashCode and are compared
 * in declaration order.
 */
package app.branding2;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiState {

    /**
     * Seeds the hash at 31 when true and 0 when false, before the other fields are folded in.
     */
    public final boolean isLoading;

    public final String name;

    public final String bio;

    public final String email;
    public final String phone;
    public final String website;

    /**
     * Optional; a null photo adds 0 to the hash and prints as null.
     */
    public final Uri profilePhoto;

    public ProfileUiState(boolean isLoading, String name, String bio, String email, String phone, String website, Uri profilePhoto) {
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
        if (!(object instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState uiState = (ProfileUiState) object;
        // The first differing field ends the comparison; null strings equal each other under
        // areEqual.
        if (this.isLoading != uiState.isLoading) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, uiState.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bio, uiState.bio)) {
            return false;
        } else if (!Intrinsics.areEqual(this.email, uiState.email)) {
            return false;
        } else if (!Intrinsics.areEqual(this.phone, uiState.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.website, uiState.website)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.profilePhoto, uiState.profilePhoto);
        }
    }

    @Override
    public int hashCode() {

        int n = (this.isLoading ? 1 : 0) * 31;
        // The name goes through HashUtils.mixHash with the running value and multiplier 31; the
        // remaining strings are inlined with a null check that counts null as 0.
        n = HashUtils.mixHash(this.name, n, 31);
        String string = this.bio;
        // Worked example: with isLoading false and bio, email, phone and website all null, each of
        // those four steps multiplies by 31 and adds nothing.
        n = (n + (string != null ? string.hashCode() : 0)) * 31;
        String string2 = this.email;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.phone;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        string2 = this.website;
        n = (n + (string2 != null ? string2.hashCode() : 0)) * 31;
        Uri uri = this.profilePhoto;
        // There is no multiply after the photo, so the photo's hash is the last term added.
        return n + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {

        boolean loading = this.isLoading;

        // Uses the label UiState, as BrandingUiState does.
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
