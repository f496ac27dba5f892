/*
 * Branding action holding album settings: a profile id and two show flags, each of which may be
 * null. Equality compares all three fields with null-aware checks, so two nulls count as equal.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBrandingAlbumAction implements BrandingAction {
    /**
     * Nullable, unlike the id in SelectedBrandingAction; no check is made at construction.
     */
    public final String profileId;
    public final Boolean showProfile;
    public final Boolean showAppBranding;

    public UpdateBrandingAlbumAction(String str, Boolean bool, Boolean bool2) {
        this.profileId = str;
        this.showProfile = bool;
        this.showAppBranding = bool2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBrandingAlbumAction)) {
            return false;
        }
        UpdateBrandingAlbumAction bVar = (UpdateBrandingAlbumAction) obj;
        if (!Intrinsics.areEqual(this.profileId, bVar.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showProfile, bVar.showProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAppBranding, bVar.showAppBranding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.profileId;
        // Null fields hash as 0, and the result is (profile*31 + showProfile)*31 +
        // showAppBranding; e.g. all three null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.showProfile;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.showAppBranding;
        int i = 0;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", e.g. UpdateBrandingAlbum(profileId=null, showProfile=true,
        // showAppBranding=null).
        return "UpdateBrandingAlbum(profileId=" + this.profileId + ", showProfile=" + this.showProfile + ", showAppBranding=" + this.showAppBranding + ")";
    }
}
