/*
 * Privacy state for the enabled case: a loading flag, a password and four gallery and publishing
 * flags. equals, hashCode and toString cover all six fields, so two instances with the same values
 * compare equal and hash alike.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyEnabled implements PrivacyState {
    public final boolean autoPublish;
    public final boolean hiddenGallery;
    public final boolean isLoading;
    public final String password;
    public final boolean showGallery;
    public final boolean showSlideShow;

    /**
     * password is not null-checked and may be null; equals compares it with the null-safe
     * Intrinsics.areEqual.
     */
    public PrivacyEnabled(boolean z, String str, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.isLoading = z;
        this.password = str;
        this.showGallery = z2;
        this.showSlideShow = z3;
        this.autoPublish = z4;
        this.hiddenGallery = z5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyEnabled)) {
            return false;
        }
        PrivacyEnabled privacyEnabled = (PrivacyEnabled) obj;
        return this.isLoading == privacyEnabled.isLoading && Intrinsics.areEqual(this.password, privacyEnabled.password) && this.showGallery == privacyEnabled.showGallery && this.showSlideShow == privacyEnabled.showSlideShow && this.autoPublish == privacyEnabled.autoPublish && this.hiddenGallery == privacyEnabled.hiddenGallery;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: isLoading as 0 or 1 times 31
        // starts it, HashUtils.hashStringCombine folds in the password, then each remaining
        // boolean is added as 0 or 1 after multiplying the running total by 31.
        return ((((((HashUtils.hashStringCombine(this.password, (this.isLoading ? 1 : 0) * 31, 31) + (this.showGallery ? 1 : 0)) * 31) + (this.showSlideShow ? 1 : 0)) * 31) + (this.autoPublish ? 1 : 0)) * 31) + (this.hiddenGallery ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PrivacyEnabled(isLoading=" + this.isLoading + ", password=" + this.password + ", showGallery=" + this.showGallery + ", showSlideShow=" + this.showSlideShow + ", autoPublish=" + this.autoPublish + ", hiddenGallery=" + this.hiddenGallery + ")";
    }
}
