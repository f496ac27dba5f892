/*
 * Immutable value pairing a non-null description with an enabled flag. Equality, hashing and the
 * text form all use both fields.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionItem {
    public final String description;
    public final boolean isEnabled;

    public ResolutionItem(String str, boolean z) {
        // Throws at construction on a null description, so hashCode can call description.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(str, "description");
        this.description = str;
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolutionItem)) {
            return false;
        }
        ResolutionItem tVar = (ResolutionItem) obj;
        if (!Intrinsics.areEqual(this.description, tVar.description)) {
            return false;
        }
        if (this.isEnabled != tVar.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the description's hash times 31, plus 1 when enabled and 0 otherwise; e.g. a
        // description hash of 10 with isEnabled true gives 311.
        int hashCode = this.description.hashCode() * 31;
        int z = this.isEnabled ? 1 : 0;
        if (z != 0) {
            z = 1;
        }
        return hashCode + z;
    }

    @Override
    public final String toString() {
        // e.g. ResolutionItem(description=HD, isEnabled=true).
        return "ResolutionItem(description=" + this.description + ", isEnabled=" + this.isEnabled + ")";
    }
}
