/*
 * Action carrying the choices for a default album save: three resolution strings and two boxed
 * flags, none of them null-checked. equals, hashCode and toString cover all five fields and handle
 * null in each.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDefaultAlbum implements OpenSearchAction {
    public final String highResolution;
    public final Boolean isHighResolution;
    public final Boolean isWebResolution;
    public final String uploadResolution;
    public final String webResolution;

    /**
     * Order is upload, high and web resolution, then the high and web flags; the three strings
     * share a type, so a swapped call still compiles.
     */
    public SaveDefaultAlbum(String str, String str2, String str3, Boolean bool, Boolean bool2) {
        this.uploadResolution = str;
        this.highResolution = str2;
        this.webResolution = str3;
        this.isHighResolution = bool;
        this.isWebResolution = bool2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveDefaultAlbum)) {
            return false;
        }
        SaveDefaultAlbum saveDefaultAlbum = (SaveDefaultAlbum) obj;
        // Each field goes through the null-safe Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.uploadResolution, saveDefaultAlbum.uploadResolution) && Intrinsics.areEqual(this.highResolution, saveDefaultAlbum.highResolution) && Intrinsics.areEqual(this.webResolution, saveDefaultAlbum.webResolution) && Intrinsics.areEqual(this.isHighResolution, saveDefaultAlbum.isHighResolution) && Intrinsics.areEqual(this.isWebResolution, saveDefaultAlbum.isWebResolution);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.uploadResolution;
        // 31-multiplier fold in field order with 0 for each null; e.g. all five null gives 0, and
        // only isWebResolution set to TRUE gives Boolean.TRUE.hashCode(), which is 1231.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.highResolution;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.webResolution;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isHighResolution;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isWebResolution;
        return hashCode4 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SaveDefaultAlbum(uploadResolution=" + this.uploadResolution + ", highResolution=" + this.highResolution + ", webResolution=" + this.webResolution + ", isHighResolution=" + this.isHighResolution + ", isWebResolution=" + this.isWebResolution + ")";
    }
}
