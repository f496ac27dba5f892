/*
 * Immutable set of seven gallery activity counters, from gallery visits through feedback. Five of
 * the counters are private and tagged with JsonName keys, while download and feedback are public
 * and carry no such tag. equals, hashCode and toString each walk all seven in constructor order,
 * so reordering or adding a field means changing all three together.
 */
package app.gallery;

import app.dispatch4.ValueArrays;
import app.json.JsonName;
import hashing.HashCombiner;

public final class GalleryReport {
    @JsonName("gallery_visit")
    private final int galleryVisit;

    @JsonName("photo_view")
    private final int photoView;
    /**
     * This is separate from photoDownload; the constructor takes download third and photoDownload
     * fourth, so the two int arguments are easy to swap.
     */
    public final int download;

    @JsonName("photo_download")
    private final int photoDownload;

    @JsonName("profile_view")
    private final int profileView;

    @JsonName("face_search")
    private final int faceSearch;
    public final int feedback;

    public GalleryReport(int galleryVisit, int photoView, int download, int photoDownload, int profileView, int faceSearch, int feedback) {
        this.galleryVisit = galleryVisit;
        this.photoView = photoView;
        this.download = download;
        this.photoDownload = photoDownload;
        this.profileView = profileView;
        this.faceSearch = faceSearch;
        this.feedback = feedback;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryReport)) {
            return false;
        }
        GalleryReport that = (GalleryReport) other;
        // Returns false at the first counter that differs, checked in constructor order.
        if (this.galleryVisit != that.galleryVisit) {
            return false;
        } else if (this.photoView != that.photoView) {
            return false;
        } else if (this.download != that.download) {
            return false;
        } else if (this.photoDownload != that.photoDownload) {
            return false;
        } else if (this.profileView != that.profileView) {
            return false;
        } else if (this.faceSearch != that.faceSearch) {
            return false;
        }
        return this.feedback == that.feedback;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.galleryVisit);
        // Starts from galleryVisit times 31 and nests one HashCombiner.combineInt call for each
        // middle counter, from photoView to faceSearch. The hash of feedback is added last, and
        // changing the nesting order changes every hash.
        return Integer.hashCode(this.feedback) + HashCombiner.combineInt(this.faceSearch, HashCombiner.combineInt(this.profileView, HashCombiner.combineInt(this.photoDownload, HashCombiner.combineInt(this.download, HashCombiner.combineInt(this.photoView, hashCode * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GalleryReport(galleryVisit=");
        sb.append(this.galleryVisit);
        sb.append(", photoView=");
        sb.append(this.photoView);
        sb.append(", download=");
        sb.append(this.download);
        sb.append(", photoDownload=");
        sb.append(this.photoDownload);
        sb.append(", profileView=");
        sb.append(this.profileView);
        sb.append(", faceSearch=");
        sb.append(this.faceSearch);
        sb.append(", feedback=");
        // feedback and the closing parenthesis go through ValueArrays.appendAndFinish.
        return ValueArrays.appendAndFinish(sb, this.feedback, ")");
    }
}
