/*
 * Immutable value holding the branding profile screen's state: an error text, a loading flag and
 * an optional profile. equals and hashCode cover the same three fields, so states built from equal
 * parts compare and hash alike.
 */
package app.branding2;

import app.subscription2.BrandingProfileUI;

import kotlin.jvm.internal.Intrinsics;

public final class BrandingProfileUiState implements BrandingProfileUiStateBase {
    /**
     * Null when no profile is present; hashCode maps null to 0 for this field.
     */
    public final BrandingProfileUI brandingProfile;
    public final String error;
    public final boolean isLoading;

    public BrandingProfileUiState(String error, boolean isLoading, BrandingProfileUI brandingProfileUI) {
        this.error = error;
        this.isLoading = isLoading;
        this.brandingProfile = brandingProfileUI;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandingProfileUiState)) {
            return false;
        }
        BrandingProfileUiState brandingProfileUiState = (BrandingProfileUiState) other;
        // Intrinsics.areEqual is null-safe, so two null errors count as equal.
        if (!Intrinsics.areEqual(this.error, brandingProfileUiState.error)) {
            return false;
        }
        if (this.isLoading != brandingProfileUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandingProfile, brandingProfileUiState.brandingProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((error hash * 31) + loading bit) * 31 plus the profile hash; e.g. error "a"
        // (hash 97), not loading, no profile gives (97*31+0)*31 = 93217, and loading gives 93248.
        int hashCode = ((this.error.hashCode() * 31) + (this.isLoading ? 1 : 0)) * 31;
        BrandingProfileUI brandingProfileUI = this.brandingProfile;
        return hashCode + (brandingProfileUI == null ? 0 : brandingProfileUI.hashCode());
    }

    @Override
    public final String toString() {
        // Output is labelled BrandingProfile, not with the class name.
        return "BrandingProfile(error=" + this.error + ", isLoading=" + this.isLoading + ", brandingProfile=" + this.brandingProfile + ")";
    }
}
