/*
 * DefaultPhotoEvent value holding three nullable resolution strings and two nullable Boolean
 * flags. Equality compares field by field, the hash folds the fields with a multiplier of 31, and
 * toString lists all five fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDefaultPhoto implements DefaultPhotoEvent {
    /**
     * None of the five fields is null-checked; equals, hashCode and toString all treat null as an
     * ordinary value.
     */
    public final String uploadResolution;
    public final String highResolution;
    public final String webResolution;
    public final Boolean isHighResolution;
    public final Boolean isWebResolution;

    public SaveDefaultPhoto(String uploadResolution, String highResolution, String webResolution, Boolean bool, Boolean bool2) {
        this.uploadResolution = uploadResolution;
        this.highResolution = highResolution;
        this.webResolution = webResolution;
        this.isHighResolution = bool;
        this.isWebResolution = bool2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveDefaultPhoto)) {
            return false;
        }
        SaveDefaultPhoto saveDefaultPhoto = (SaveDefaultPhoto) obj;
        // Equal only when all five fields match, with null matching only null.
        return Intrinsics.areEqual(this.uploadResolution, saveDefaultPhoto.uploadResolution) && Intrinsics.areEqual(this.highResolution, saveDefaultPhoto.highResolution) && Intrinsics.areEqual(this.webResolution, saveDefaultPhoto.webResolution) && Intrinsics.areEqual(this.isHighResolution, saveDefaultPhoto.isHighResolution) && Intrinsics.areEqual(this.isWebResolution, saveDefaultPhoto.isWebResolution);
    }

    @Override
    public final int hashCode() {
        String str = this.uploadResolution;
        // Each step adds a field's hash (0 for null) and multiplies by 31. With every field null
        // the result is 0; with only isWebResolution set to TRUE it is 1231, Boolean.TRUE's hash.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.highResolution;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.webResolution;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isHighResolution;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isWebResolution;
        // The last field is added without a trailing multiply.
        return iHashCode4 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SaveDefaultPhoto(uploadResolution=" + this.uploadResolution + ", highResolution=" + this.highResolution + ", webResolution=" + this.webResolution + ", isHighResolution=" + this.isHighResolution + ", isWebResolution=" + this.isWebResolution + ')';
    }
}
