/*
 * Immutable value for a branding profile: id, display name, bio, email, phone, website and photo
 * strings plus a default flag. The constructor rejects a null for every string, so equals,
 * hashCode and toString read the fields without null guards. equals compares all eight fields and
 * hashCode folds the same eight, so equal profiles always produce equal hashes.
 */
package app.constants;

import app.companion.Companion;
import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrandingProfile {
    public static final int DEFAULT_INDEX = 0;
    public final String id;
    public final String name;
    public final String bio;
    public final String email;
    public final String phone;
    public final String website;
    public final String photo;
    public final boolean isDefault;

    static {
        // Created once when the class is loaded.
        new Companion(2, 0);
    }

    /**
     * Throws from Intrinsics.checkNotNullParameter, naming the parameter, at the first null string
     * in parameter order; empty strings are accepted.
     */
    public BrandingProfile(String id, String name, String bio, String email, String phone, String website,
            String photo, boolean isDefault) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.id = id;
        this.name = name;
        this.bio = bio;
        this.email = email;
        this.phone = phone;
        this.website = website;
        this.photo = photo;
        this.isDefault = isDefault;
    }

    /**
     * Returns false at the first field that differs, in declaration order; the class is final, so
     * an instanceof test keeps the comparison symmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandingProfile)) {
            return false;
        }
        BrandingProfile that = (BrandingProfile) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, that.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, that.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, that.photo)) {
            return false;
        }
        return this.isDefault == that.isDefault;
    }

    /**
     * Seeds with id's hash times 31, folds name, bio, email, phone, website and photo through
     * HashUtils.accumulateHash with factor 31, then adds 1 when isDefault is true and 0 when it is
     * false.
     */
    @Override
    public final int hashCode() {
        return HashUtils.accumulateHash(this.photo,
                HashUtils.accumulateHash(this.website,
                        HashUtils.accumulateHash(this.phone,
                                HashUtils.accumulateHash(this.email,
                                        HashUtils.accumulateHash(this.bio,
                                                HashUtils.accumulateHash(this.name, this.id.hashCode() * 31, 31),
                                                31),
                                        31),
                                31),
                        31),
                31)
                + (this.isDefault ? 1 : 0);
    }

    /**
     * Renders all eight fields in declaration order, for example BrandingProfile(id=a, name=b,
     * ..., isDefault=true).
     */
    @Override
    public final String toString() {
        return "BrandingProfile(id=" + this.id + ", name=" + this.name + ", bio=" + this.bio + ", email="
                + this.email + ", phone=" + this.phone + ", website=" + this.website + ", photo=" + this.photo
                + ", isDefault=" + this.isDefault + ")";
    }
}
