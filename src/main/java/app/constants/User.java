/*
 * Immutable profile of an app user: ids, email, active and verified flags, logo and profile photo
 * URLs, first and last name, a default photo size and creation and update times. The seven strings
 * are null-checked at construction, while defaultPhotoSize may be null, and equals and hashCode
 * allow for that. equals, hashCode and toString cover all twelve fields in declaration order.
 */
package app.constants;

import app.hashing.HashUtils;
import com.torneto.service.local.entity.DefaultPhotoSize;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final String id;
    public final String firebaseUID;
    public final String email;
    public final boolean isActive;
    public final boolean isVerified;
    public final String companyLogoURL;
    public final String profilePhotoURL;
    public final String firstName;
    public final String lastName;
    /**
     * The only reference field without a null check; equals compares it with areEqual, so
     * DefaultPhotoSize's own equals decides a match and two nulls count as equal.
     */
    public final DefaultPhotoSize defaultPhotoSize;
    public final long createdAt;
    public final long updatedAt;

    /**
     * Throws at the first null among the seven string parameters, in parameter order, before
     * assigning anything; an empty string passes.
     */
    public User(String id, String firebaseUID, String email, boolean isActive, boolean isVerified,
            String companyLogoURL,
            String profilePhotoURL, String firstName, String lastName, DefaultPhotoSize defaultPhotoSize,
            long createdAt, long updatedAt) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firebaseUID, "firebaseUID");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(companyLogoURL, "companyLogoURL");
        Intrinsics.checkNotNullParameter(profilePhotoURL, "profilePhotoURL");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.id = id;
        this.firebaseUID = firebaseUID;
        this.email = email;
        this.isActive = isActive;
        this.isVerified = isVerified;
        this.companyLogoURL = companyLogoURL;
        this.profilePhotoURL = profilePhotoURL;
        this.firstName = firstName;
        this.lastName = lastName;
        this.defaultPhotoSize = defaultPhotoSize;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Returns false at the first differing field in declaration order; the two booleans and the
     * two longs use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User that = (User) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseUID, that.firebaseUID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        if (this.isVerified != that.isVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyLogoURL, that.companyLogoURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePhotoURL, that.profilePhotoURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPhotoSize, that.defaultPhotoSize)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        return this.updatedAt == that.updatedAt;
    }

    /**
     * From the innermost call outward: id's hash times 31 seeds the chain, and firebaseUID and
     * email are folded in with factor 31. isActive adds 1 or 0 and the sum is multiplied by 31,
     * then isVerified does the same. companyLogoURL, profilePhotoURL, firstName and lastName
     * follow, and defaultPhotoSize adds its hash, or 0 when null. That sum is multiplied by 31,
     * createdAt is folded through HashUtils.accumulateHash, and updatedAt's Long.hashCode is added
     * last.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAt) + HashUtils.accumulateHash(this.createdAt,
                (HashUtils.accumulateHash(this.lastName,
                        HashUtils.accumulateHash(this.firstName,
                                HashUtils.accumulateHash(this.profilePhotoURL,
                                        HashUtils.accumulateHash(this.companyLogoURL,
                                                (((HashUtils.accumulateHash(this.email,
                                                        HashUtils.accumulateHash(this.firebaseUID,
                                                                this.id.hashCode() * 31, 31),
                                                        31) + (this.isActive ? 1 : 0)) * 31)
                                                        + (this.isVerified ? 1 : 0)) * 31,
                                                31),
                                        31),
                                31),
                        31)
                        + (this.defaultPhotoSize == null ? 0 : this.defaultPhotoSize.hashCode())) * 31,
                31);
    }

    /**
     * Lists all twelve fields in declaration order, printing a null defaultPhotoSize as the text
     * null, with the helper call appending updatedAt and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("User(id=");
        sb2.append(this.id);
        sb2.append(", firebaseUID=");
        sb2.append(this.firebaseUID);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", isActive=");
        sb2.append(this.isActive);
        sb2.append(", isVerified=");
        sb2.append(this.isVerified);
        sb2.append(", companyLogoURL=");
        sb2.append(this.companyLogoURL);
        sb2.append(", profilePhotoURL=");
        sb2.append(this.profilePhotoURL);
        sb2.append(", firstName=");
        sb2.append(this.firstName);
        sb2.append(", lastName=");
        sb2.append(this.lastName);
        sb2.append(", defaultPhotoSize=");
        sb2.append(this.defaultPhotoSize);
        sb2.append(", createdAt=");
        sb2.append(this.createdAt);
        sb2.append(", updatedAt=");
        return HashUtils.appendLongAndBuild(sb2, this.updatedAt, ")");
    }
}
