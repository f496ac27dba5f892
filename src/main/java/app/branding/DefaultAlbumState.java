/*
 * Immutable ScreenEvent that carries an album's upload resolution, download resolution and default
 * photo size as one value. Two instances are equal when all three fields match pairwise through
 * ne.g_2.u, and hashCode mixes the same three fields so that equal values hash alike. No field is
 * checked in the constructor, and hashCode accepts null in any of them.
 */
package app.branding;

import com.torneto.service.local.entity.DefaultPhotoSize;
import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.UploadResolution;

public final class DefaultAlbumState implements ScreenEvent {
    public final UploadResolution uploadResolution;
    public final DownloadResolution downloadResolution;
    public final DefaultPhotoSize defaultPhotoSize;

    public DefaultAlbumState(UploadResolution uploadResolution, DownloadResolution downloadResolution, DefaultPhotoSize defaultPhotoSize) {
        this.uploadResolution = uploadResolution;
        this.downloadResolution = downloadResolution;
        this.defaultPhotoSize = defaultPhotoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than a class comparison; the class is final, so no subclass can
        // make equals asymmetric.
        if (!(obj instanceof DefaultAlbumState)) {
            return false;
        }
        DefaultAlbumState defaultAlbumState = (DefaultAlbumState) obj;
        return ne.g_2.u(this.uploadResolution, defaultAlbumState.uploadResolution) && ne.g_2.u(this.downloadResolution, defaultAlbumState.downloadResolution) && ne.g_2.u(this.defaultPhotoSize, defaultAlbumState.defaultPhotoSize);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so the result is (u*31 + d)*31 + p. For example, hashes 1, 2
        // and 3 give (31 + 2)*31 + 3 = 1026.
        int iIntValue = (this.uploadResolution == null ? 0 : this.uploadResolution.hashCode()) * 31;
        DownloadResolution downloadResolution = this.downloadResolution;
        int iHashCode = (iIntValue + (downloadResolution == null ? 0 : downloadResolution.hashCode())) * 31;
        DefaultPhotoSize defaultPhotoSize = this.defaultPhotoSize;
        return iHashCode + (defaultPhotoSize != null ? defaultPhotoSize.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DefaultAlbumState(isLoading=false, uploadResolution=" + this.uploadResolution + ", downloadResolution=" + this.downloadResolution + ", defaultPhotoSize=" + this.defaultPhotoSize + ")";
    }
}
