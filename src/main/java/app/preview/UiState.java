/*
 * Immutable snapshot of the preview screen: idle and loading flags, an error message, the
 * displayed galleries, the current gallery, the initial page, an approval state, two printer lists
 * and the session. equals, hashCode and toString each cover the same ten fields in the same order.
 * Two states with equal fields therefore compare equal and hash alike.
 */
package app.preview;

import java.util.List;

import a8.HashUtils;
import app.event.EventUI;
import app.gallery.Gallery;
import co.ListHashing;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final boolean idle;
    public final boolean isLoading;
    public final String error;
    public final List listGalleryDisplay;
    public final Gallery currentGallery;
    public final String initialPage;
    /**
     * This is a boxed Boolean, so besides true and false it can be null. equals treats null as a
     * distinct value, and hashCode counts a null as 0.
     */
    public final Boolean isApproveState;
    public final List listPrinter;
    public final List galleryPrinter;
    public final EventUI session;

    public UiState(boolean idle, boolean isLoading, String error, List listGalleryDisplay, Gallery currentGallery,
            String initialPage, Boolean isApproveState, List listPrinter, List galleryPrinter, EventUI session) {
        this.idle = idle;
        this.isLoading = isLoading;
        this.error = error;
        this.listGalleryDisplay = listGalleryDisplay;
        this.currentGallery = currentGallery;
        this.initialPage = initialPage;
        this.isApproveState = isApproveState;
        this.listPrinter = listPrinter;
        this.galleryPrinter = galleryPrinter;
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (idle != uiState.idle) {
            return false;
        }
        if (isLoading != uiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, uiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(listGalleryDisplay, uiState.listGalleryDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentGallery, uiState.currentGallery)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialPage, uiState.initialPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(isApproveState, uiState.isApproveState)) {
            return false;
        }
        if (!Intrinsics.areEqual(listPrinter, uiState.listPrinter)) {
            return false;
        }
        if (!Intrinsics.areEqual(galleryPrinter, uiState.galleryPrinter)) {
            return false;
        }
        if (!Intrinsics.areEqual(session, uiState.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1 or 0, and each step multiplies the running total by 31 before the
        // next field is folded in. For idle=true and isLoading=false, the total before the error
        // field is (1*31 + 0)*31 = 961.
        int idleBit = idle ? 1 : 0;
        int i = (idleBit != 0 ? 1 : idleBit) * 31;
        int loadingBit = isLoading ? 1 : 0;
        int i1 = (i + (loadingBit == 0 ? loadingBit : 1)) * 31;
        // HashUtils.hashString and ListHashing.hashList are passed the running total and the
        // multiplier 31, and their return value feeds the next step.
        int h = HashUtils.hashString(error, i1, 31);
        int b1 = ListHashing.hashList(listGalleryDisplay, h, 31);
        Gallery gallery = currentGallery;
        int i2 = (b1 + (gallery == null ? 0 : gallery.hashCode())) * 31;
        int h1 = HashUtils.hashString(initialPage, i2, 31);
        Boolean approveState = isApproveState;
        int i3 = (h1 + (approveState == null ? 0 : approveState.hashCode())) * 31;
        int b2 = ListHashing.hashList(listPrinter, i3, 31);
        int b3 = ListHashing.hashList(galleryPrinter, b2, 31);
        // The session hash is added last without a further multiply, and a null session adds 0.
        return b3 + (session != null ? session.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is rendered through string concatenation, so null fields print as "null".
        // The output includes the error text and both printer lists in full.
        return "UiState(idle=" + idle + ", isLoading=" + isLoading + ", error=" + error + ", listGalleryDisplay=" + listGalleryDisplay
                + ", currentGallery=" + currentGallery + ", initialPage=" + initialPage + ", isApproveState=" + isApproveState + ", listPrinter=" + listPrinter
                + ", galleryPrinter=" + galleryPrinter + ", session=" + session + ")";
    }
}
