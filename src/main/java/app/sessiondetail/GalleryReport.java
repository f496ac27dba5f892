/*
 * Immutable holder for seven integer counters of gallery activity, with value equality, hashing
 * and a readable string form. equals, hashCode and toString each read the seven fields in
 * constructor order, so a new field has to be added to all three to keep equal reports hashing
 * alike and printing in full.
 */
package app.sessiondetail;

import i.AnalyticsLogger;
import app.dispatch4.StringBuilders;

public final class GalleryReport {
    public final int galleryVisit;
    public final int photoView;
    public final int download;
    public final int photoDownload;
    public final int profileView;
    public final int faceSearch;
    public final int feedback;

    /**
     * Each argument is stored unchanged with no range check, so zero or negative counts are kept
     * exactly as passed.
     */
    public GalleryReport(int galleryVisit, int photoView, int download, int photoDownload, int profileView, int faceSearch, int feedback) {
        this.galleryVisit = galleryVisit;
        this.photoView = photoView;
        this.download = download;
        this.photoDownload = photoDownload;
        this.profileView = profileView;
        this.faceSearch = faceSearch;
        this.feedback = feedback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and any object of another type are unequal without
        // a separate null check.
        if (!(other instanceof GalleryReport)) {
            return false;
        }
        GalleryReport report = (GalleryReport) other;

        // Field order matches constructor: galleryVisit, photoView, download, photoDownload, profileView, faceSearch, feedback
        if (this.galleryVisit != report.galleryVisit) return false;
        if (this.photoView != report.photoView) return false;
        if (this.download != report.download) return false;
        if (this.photoDownload != report.photoDownload) return false;
        if (this.profileView != report.profileView) return false;
        if (this.faceSearch != report.faceSearch) return false;
        if (this.feedback != report.feedback) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as galleryVisit's hash times 31. Each of the five middle fields is then
        // folded into the running result by AnalyticsLogger.hashStep with the same multiplier, and
        // feedback's hash is added last with no multiplier.
        int result = Integer.hashCode(this.galleryVisit) * 31;
        result = AnalyticsLogger.hashStep(this.photoView, result, 31);
        result = AnalyticsLogger.hashStep(this.download, result, 31);
        result = AnalyticsLogger.hashStep(this.photoDownload, result, 31);
        result = AnalyticsLogger.hashStep(this.profileView, result, 31);
        result = AnalyticsLogger.hashStep(this.faceSearch, result, 31);
        return Integer.hashCode(this.feedback) + result;
    }

    @Override
    public final String toString() {
        StringBuilder expectedString = new StringBuilder("GalleryReport(galleryVisit=");
        expectedString.append(this.galleryVisit);
        expectedString.append(", photoView=");
        expectedString.append(this.photoView);
        expectedString.append(", download=");
        expectedString.append(this.download);
        expectedString.append(", photoDownload=");
        expectedString.append(this.photoDownload);
        expectedString.append(", profileView=");
        expectedString.append(this.profileView);
        expectedString.append(", faceSearch=");
        expectedString.append(this.faceSearch);
        expectedString.append(", feedback=");

        // The builder, the last field and the closing parenthesis go to StringBuilders.finish,
        // whose return value is the string this method returns.
        return StringBuilders.finish(expectedString, this.feedback, ")");
    }
}
