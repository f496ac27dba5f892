/*
 * Immutable profile record with seven required string fields and a default flag, giving value
 * equality, hashing and a readable text form over all eight fields.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.companion.Companion;

import util.HashUtils;

public final class BrandingProfileUI {
    public static final int STABILITY;
    public final String bio;
    public final String email;

    public final String id;
    public final boolean isDefault;
    public final String name;
    public final String phone;
    public final String photo;
    public final String website;

    static {
        // STABILITY is set to 0 here.
        STABILITY = 0;
        new Companion(7, 0);
    }

    /**
     * Every string argument must be non-null; Intrinsics.checkNotNull throws at once, naming the
     * offending parameter, so equals, hashCode and toString can rely on non-null fields.
     */
    public BrandingProfileUI(String id, String name, String bio, String email, String phone, String website, String photo, boolean isDefault) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(bio, "bio");
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(phone, "phone");
        Intrinsics.checkNotNull(website, "website");
        Intrinsics.checkNotNull(photo, "photo");
        this.id = id;
        this.name = name;
        this.bio = bio;
        this.email = email;
        this.phone = phone;
        this.website = website;
        this.photo = photo;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandingProfileUI)) {
            return false;
        }
        BrandingProfileUI brandingProfileUI = (BrandingProfileUI) obj;
        // Two profiles are equal only when all eight fields match, including the isDefault flag;
        // the string comparisons are by content.
        return Intrinsics.areEqual(this.id, brandingProfileUI.id) && Intrinsics.areEqual(this.name, brandingProfileUI.name) && Intrinsics.areEqual(this.bio, brandingProfileUI.bio) && Intrinsics.areEqual(this.email, brandingProfileUI.email) && Intrinsics.areEqual(this.phone, brandingProfileUI.phone) && Intrinsics.areEqual(this.website, brandingProfileUI.website) && Intrinsics.areEqual(this.photo, brandingProfileUI.photo) && this.isDefault == brandingProfileUI.isDefault;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then folds in name, bio, email, phone, website and photo
        // in that order through HashUtils.hashField with 31, and finally adds 1 when isDefault is
        // true, 0 otherwise; field order matters to the result.
        return (this.isDefault ? 1 : 0) + HashUtils.hashField(this.photo, HashUtils.hashField(this.website, HashUtils.hashField(this.phone, HashUtils.hashField(this.email, HashUtils.hashField(this.bio, HashUtils.hashField(this.name, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "BrandingProfileUI(id=" + this.id + ", name=" + this.name + ", bio=" + this.bio + ", email=" + this.email + ", phone=" + this.phone + ", website=" + this.website + ", photo=" + this.photo + ", isDefault=" + this.isDefault + ")";
    }
}
