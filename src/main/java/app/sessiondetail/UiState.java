/*
 * Immutable snapshot of twenty values, stored exactly as passed, with field-by-field equality and
 * a matching hash. Booleans and the int count are primitives, while photoCount, selectedCount and
 * isApprovedState are boxed so that null stays distinct from a value. Changing a field means
 * updating the constructor, toString, hashCode and equals together, since each lists every field
 * by hand.
 */
package app.sessiondetail;

import java.util.List;

import app.constants.EventSubscriptionPlan;
import app.event.EventUI;
import app.logging.Logger2;
import app.subscription2.PaywallConfig;
import app.sync2.ApprovalFilter;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final boolean isLoading;
    public final String error;
    public final boolean isEndOfPageNewest;
    public final boolean isEndOfPageOldest;
    /**
     * gallery, listPrinter and galleryPrinter are compared through their own equals, so two states
     * whose lists hold equal elements in the same order are equal.
     */
    public final List gallery;
    public final EventUI session;
    /**
     * Boxed, so null is allowed and is a different state from 0: equals tells them apart, though
     * both add 0 to the hash.
     */
    public final Integer photoCount;
    /**
     * Compared by reference in equals, unlike the other object fields.
     */
    public final ApprovalFilter currentFilter;
    public final Integer selectedCount;
    /**
     * Nullable: null, TRUE and FALSE are three distinct states, adding 0, 1231 or 1237 to the hash
     * respectively.
     */
    public final Boolean isApprovedState;
    public final List listPrinter;
    public final List galleryPrinter;
    public final boolean isSelectedMode;
    public final EventSubscriptionPlan eventSubscriptionPlan;
    public final boolean isPremium;
    public final PaywallConfig membershipInfo;
    public final boolean showShare;
    public final boolean shouldRefresh;
    public final int totalImageCount;
    /**
     * Nullable; it is added to the hash last, after every other field.
     */
    public final GalleryReport currentReport;

    public UiState(
            boolean isLoading,
            String error,
            boolean isEndOfPageNewest,
            boolean isEndOfPageOldest,
            List gallery,
            EventUI session,
            Integer photoCount,
            ApprovalFilter currentFilter,
            Integer selectedCount,
            Boolean isApprovedState,
            List listPrinter,
            List galleryPrinter,
            boolean isSelectedMode,
            EventSubscriptionPlan eventSubscriptionPlan,
            boolean isPremium,
            PaywallConfig membershipInfo,
            boolean showShare,
            boolean shouldRefresh,
            int totalImageCount,
            GalleryReport currentReport) {
        // References are stored as given, so the lists are shared with the caller and later
        // changes to them show in this state.
        super();
        this.isLoading = isLoading;
        this.error = error;
        this.isEndOfPageNewest = isEndOfPageNewest;
        this.isEndOfPageOldest = isEndOfPageOldest;
        this.gallery = gallery;
        this.session = session;
        this.photoCount = photoCount;
        this.currentFilter = currentFilter;
        this.selectedCount = selectedCount;
        this.isApprovedState = isApprovedState;
        this.listPrinter = listPrinter;
        this.galleryPrinter = galleryPrinter;
        this.isSelectedMode = isSelectedMode;
        this.eventSubscriptionPlan = eventSubscriptionPlan;
        this.isPremium = isPremium;
        this.membershipInfo = membershipInfo;
        this.showShare = showShare;
        this.shouldRefresh = shouldRefresh;
        this.totalImageCount = totalImageCount;
        this.currentReport = currentReport;
    }

    @Override
    public java.lang.String toString() {
        return "UiState(isLoading=" + this.isLoading + ", error=" + this.error + ", isEndOfPageNewest=" + this.isEndOfPageNewest + ", isEndOfPageOldest=" + this.isEndOfPageOldest + ", gallery=" + this.gallery + ", session=" + this.session + ", photoCount=" + this.photoCount + ", currentFilter=" + this.currentFilter + ", selectedCount=" + this.selectedCount + ", isApprovedState=" + this.isApprovedState + ", listPrinter=" + this.listPrinter + ", galleryPrinter=" + this.galleryPrinter + ", isSelectedMode=" + this.isSelectedMode + ", eventSubscriptionPlan=" + this.eventSubscriptionPlan + ", isPremium=" + this.isPremium + ", membershipInfo=" + this.membershipInfo + ", showShare=" + this.showShare + ", shouldRefresh=" + this.shouldRefresh + ", totalImageCount=" + this.totalImageCount + ", currentReport=" + this.currentReport + ")";
    }

    @Override
    public int hashCode() {
        // Each inline step computes (h + part) * 31, with true as 1, false as 0 and null as 0;
        // e.g. isLoading true starts h at 1 * 31 = 31.
        int result = (this.isLoading ? 1 : 0) * 31;
        // error goes through HashUtils.addHash with the running value and 31 rather than the
        // inline pattern.
        result = HashUtils.addHash(this.error, result, 31);
        result = (result + (this.isEndOfPageNewest ? 1 : 0)) * 31;
        result = (result + (this.isEndOfPageOldest ? 1 : 0)) * 31;
        result = (result + (this.gallery == null ? 0 : this.gallery.hashCode())) * 31;
        result = (result + (this.session == null ? 0 : this.session.hashCode())) * 31;
        result = (result + (this.photoCount == null ? 0 : this.photoCount.hashCode())) * 31;
        result = (result + (this.currentFilter == null ? 0 : this.currentFilter.hashCode())) * 31;
        result = (result + (this.selectedCount == null ? 0 : this.selectedCount.hashCode())) * 31;
        result = (result + (this.isApprovedState == null ? 0 : this.isApprovedState.hashCode())) * 31;
        result = (result + (this.listPrinter == null ? 0 : this.listPrinter.hashCode())) * 31;
        result = (result + (this.galleryPrinter == null ? 0 : this.galleryPrinter.hashCode())) * 31;
        result = (result + (this.isSelectedMode ? 1 : 0)) * 31;
        result = (result + (this.eventSubscriptionPlan == null ? 0 : this.eventSubscriptionPlan.hashCode())) * 31;
        result = (result + (this.isPremium ? 1 : 0)) * 31;
        // Unlike the guarded fields around it, membershipInfo has no null check, so it must be
        // non-null for hashCode to work.
        result = (this.membershipInfo.hashCode() + result) * 31;
        result = (result + (this.showShare ? 1 : 0)) * 31;
        result = (result + (this.shouldRefresh ? 1 : 0)) * 31;
        // totalImageCount is folded in through Logger2.combine with the running value and 31.
        result = Logger2.combine(this.totalImageCount, result, 31);
        GalleryReport report = this.currentReport;
        // currentReport adds its hash, or 0 when null, with no final multiply by 31.
        return result + (report != null ? report.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true before any field is compared.
        if (this == other) {
            return true;
        } else if (!(other instanceof UiState)) {
            return false;
        } else {
            UiState that = (UiState) other;
            // Checks fields in declaration order and returns false at the first difference;
            // reference fields use Intrinsics.areEqual, which accepts nulls on either side.
            if (this.isLoading != that.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else if (this.isEndOfPageNewest != that.isEndOfPageNewest) {
                return false;
            } else if (this.isEndOfPageOldest != that.isEndOfPageOldest) {
                return false;
            } else if (!Intrinsics.areEqual(this.gallery, that.gallery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.session, that.session)) {
                return false;
            } else if (!Intrinsics.areEqual(this.photoCount, that.photoCount)) {
                return false;
            } else if (this.currentFilter != that.currentFilter) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedCount, that.selectedCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isApprovedState, that.isApprovedState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listPrinter, that.listPrinter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.galleryPrinter, that.galleryPrinter)) {
                return false;
            } else if (this.isSelectedMode != that.isSelectedMode) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventSubscriptionPlan, that.eventSubscriptionPlan)) {
                return false;
            } else if (this.isPremium != that.isPremium) {
                return false;
            } else if (!Intrinsics.areEqual(this.membershipInfo, that.membershipInfo)) {
                return false;
            } else if (this.showShare != that.showShare) {
                return false;
            } else if (this.shouldRefresh != that.shouldRefresh) {
                return false;
            } else if (this.totalImageCount != that.totalImageCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentReport, that.currentReport)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
