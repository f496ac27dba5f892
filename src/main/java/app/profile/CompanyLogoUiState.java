/*
 * Immutable value holding the company logo Uri and the idle and loading flags, with equality,
 * hashing and text built from all three fields, so two states with the same values compare equal.
 */
package app.profile;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyLogoUiState {
    public final Uri companyLogo;
    public final boolean isIdle;
    public final boolean isLoading;

    public CompanyLogoUiState(Uri companyLogo, boolean isIdle, boolean isLoading) {
        this.isIdle = isIdle;
        this.isLoading = isLoading;
        this.companyLogo = companyLogo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyLogoUiState)) {
            return false;
        }
        CompanyLogoUiState uiState = (CompanyLogoUiState) obj;
        // Flags are compared first; the Uri goes through Intrinsics.areEqual, so two null logos
        // count as equal.
        return this.isIdle == uiState.isIdle && this.isLoading == uiState.isLoading && Intrinsics.areEqual(this.companyLogo, uiState.companyLogo);
    }

    /**
     * Folds the flags, then the logo, with multiplier 31, and a null logo adds 0; for idle true,
     * loading false and a null logo this gives 31, then (31+0)*31 = 961.
     */
    public final int hashCode() {
        int idleHash = (this.isIdle ? 1 : 0) * 31;
        int loadingHash = (idleHash + (this.isLoading ? 1 : 0)) * 31;
        Uri uri = this.companyLogo;
        return loadingHash + (uri == null ? 0 : uri.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(idle=");
        sb.append(this.isIdle);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", companyLogo=");
        sb.append(this.companyLogo);
        sb.append(")");
        return sb.toString();
    }

}
