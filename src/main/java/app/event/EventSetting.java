/*
 * Immutable bundle of an event's settings: two frame contents, four feature flags, upload and
 * download resolutions, branding, an output size and two timestamps. Only id is passed to g_2.E,
 * and every object-typed setting may be null. hashCode gives each null a contribution of 0, and
 * equals and toString visit the fields in declaration order.
 */
package app.event;

import com.torneto.service.local.entity.Branding;
import com.torneto.service.local.entity.Content;
import com.torneto.service.local.entity.DownloadResolution;
import com.torneto.service.local.entity.Size;
import com.torneto.service.local.entity.UploadResolution;

import hashing.HashUtils;
import ne.g_2;
import settings.EventSettingCompanion;

public final class EventSetting {
    /**
     * This is the one field the constructor checks, and hashCode dereferences it without a null
     * test, so it must be non-null for hashCode to work.
     */
    public final String id;
    /**
     * May be null; hashCode counts a missing frame as 0.
     */
    public final Content landscapeFrame;
    public final Content portraitFrame;
    public final boolean autoPublish;
    public final boolean showGallery;
    public final boolean showSlideShow;
    public final boolean hiddenGallery;
    public final UploadResolution uploadResolution;
    public final DownloadResolution downloadResolution;
    public final Branding branding;
    public final Size output;
    public final long createdAt;
    public final long updatedAt;

    // Companion instance is created when the class is initialized.
    static {
        new EventSettingCompanion();
    }

    /**
     * Thirteen positional parameters in field order. The four booleans sit next to each other, so
     * a swapped argument still compiles but changes behavior.
     */
    public EventSetting(String id, Content landscapeFrame, Content portraitFrame, boolean autoPublish, boolean showGallery, boolean showSlideShow, boolean hiddenGallery, UploadResolution uploadResolution, DownloadResolution downloadResolution, Branding branding, Size output, long createdAt, long updatedAt) {
        g_2.E(id, "id");
        this.id = id;
        this.landscapeFrame = landscapeFrame;
        this.portraitFrame = portraitFrame;
        this.autoPublish = autoPublish;
        this.showGallery = showGallery;
        this.showSlideShow = showSlideShow;
        this.hiddenGallery = hiddenGallery;
        this.uploadResolution = uploadResolution;
        this.downloadResolution = downloadResolution;
        this.branding = branding;
        this.output = output;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventSetting)) {
            return false;
        }
        EventSetting eventSetting = (EventSetting) obj;
        // Checks run in declaration order and return false at the first difference: object fields
        // go through g_2.u, primitives through !=.
        if (!g_2.u(this.id, eventSetting.id)) {
            return false;
        }
        if (!g_2.u(this.landscapeFrame, eventSetting.landscapeFrame)) {
            return false;
        }
        if (!g_2.u(this.portraitFrame, eventSetting.portraitFrame)) {
            return false;
        }
        if (this.autoPublish != eventSetting.autoPublish) {
            return false;
        }
        if (this.showGallery != eventSetting.showGallery) {
            return false;
        }
        if (this.showSlideShow != eventSetting.showSlideShow) {
            return false;
        }
        if (this.hiddenGallery != eventSetting.hiddenGallery) {
            return false;
        }
        if (!g_2.u(this.uploadResolution, eventSetting.uploadResolution)) {
            return false;
        }
        if (!g_2.u(this.downloadResolution, eventSetting.downloadResolution)) {
            return false;
        }
        if (!g_2.u(this.branding, eventSetting.branding)) {
            return false;
        }
        if (!g_2.u(this.output, eventSetting.output)) {
            return false;
        }
        if (this.createdAt != eventSetting.createdAt) {
            return false;
        }
        return this.updatedAt == eventSetting.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's contribution and multiplies by 31, in declaration order, with
        // int overflow wrapping silently. Example: with an id hash of 10 and a null
        // landscapeFrame, hashCode2 is (310 + 0) * 31 = 9610.
        int hashCode = this.id.hashCode() * 31;
        // Holds output's hash for the last inline step and stays 0 when output is null.
        int i = 0;
        Content landscape = this.landscapeFrame;
        int hashCode2 = (hashCode + (landscape == null ? 0 : landscape.hashCode())) * 31;
        Content portrait = this.portraitFrame;
        int hashCode3 = (hashCode2 + (portrait == null ? 0 : portrait.hashCode())) * 31;
        // A boolean contributes 1 for true and 0 for false. For example, autoPublish true with
        // hashCode3 = 100 gives (100 + 1) * 31 = 3131.
        int i3 = (hashCode3 + (this.autoPublish ? 1 : 0)) * 31;
        int i4 = (i3 + (this.showGallery ? 1 : 0)) * 31;
        int i5 = (i4 + (this.showSlideShow ? 1 : 0)) * 31;
        int i6 = (i5 + (this.hiddenGallery ? 1 : 0)) * 31;
        UploadResolution upload = this.uploadResolution;
        int hashCode4 = (i6 + (upload == null ? 0 : upload.hashCode())) * 31;
        DownloadResolution download = this.downloadResolution;
        int hashCode5 = (hashCode4 + (download == null ? 0 : download.hashCode())) * 31;
        Branding brandingValue = this.branding;
        int hashCode6 = (hashCode5 + (brandingValue == null ? 0 : brandingValue.hashCode())) * 31;
        Size size = this.output;
        if (size != null) {
            i = size.hashCode();
        }
        // createdAt is mixed in through HashUtils.mixHash instead of the inline pattern, and
        // updatedAt's Long.hashCode is added afterwards with no final multiply.
        int g = HashUtils.mixHash(this.createdAt, (hashCode6 + i) * 31, 31);
        long updated = this.updatedAt;
        return Long.hashCode(updated) + g;
    }

    @Override
    public final String toString() {
        // Null settings print as "null", because StringBuilder.append renders null references that
        // way.
        StringBuilder sb = new StringBuilder("EventSetting(id=");
        sb.append(this.id);
        sb.append(", landscapeFrame=");
        sb.append(this.landscapeFrame);
        sb.append(", portraitFrame=");
        sb.append(this.portraitFrame);
        sb.append(", autoPublish=");
        sb.append(this.autoPublish);
        sb.append(", showGallery=");
        sb.append(this.showGallery);
        sb.append(", showSlideShow=");
        sb.append(this.showSlideShow);
        sb.append(", hiddenGallery=");
        sb.append(this.hiddenGallery);
        sb.append(", uploadResolution=");
        sb.append(this.uploadResolution);
        sb.append(", downloadResolution=");
        sb.append(this.downloadResolution);
        sb.append(", branding=");
        sb.append(this.branding);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
