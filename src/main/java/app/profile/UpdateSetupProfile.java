/*
 * ProfileSignal holding a first and a last name, both required non-null, compared on both and
 * hashed from both.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSetupProfile implements ProfileSignal {
    public final String firstName;
    public final String lastName;

    public UpdateSetupProfile(String str, String str2) {
        // A null name throws here, which is why hashCode can call hashCode on both fields
        // unchecked.
        Intrinsics.checkNotNullParameter(str, "firstName");
        Intrinsics.checkNotNullParameter(str2, "lastName");
        this.firstName = str;
        this.lastName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSetupProfile)) {
            return false;
        }
        UpdateSetupProfile updateSetupProfile = (UpdateSetupProfile) obj;
        return Intrinsics.areEqual(this.firstName, updateSetupProfile.firstName) && Intrinsics.areEqual(this.lastName, updateSetupProfile.lastName);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * firstName.hashCode() + lastName.hashCode(); for "a" and "b" that is 31*97
        // + 98 = 3105.
        return this.lastName.hashCode() + (this.firstName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateSetupProfile(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(')');
        return sb.toString();
    }
}
