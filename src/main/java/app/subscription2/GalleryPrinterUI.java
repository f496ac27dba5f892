/*
 * Immutable pairing of a GalleryUI with a quantity, with value equality over both fields.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.GalleryUI;

public final class GalleryPrinterUI {
    public final GalleryUI galleryUI;
    public final int qty;

    public GalleryPrinterUI(GalleryUI galleryUI, int qty) {
        this.galleryUI = galleryUI;
        this.qty = qty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryPrinterUI)) {
            return false;
        }
        GalleryPrinterUI galleryPrinterUI = (GalleryPrinterUI) obj;
        return Intrinsics.areEqual(this.galleryUI, galleryPrinterUI.galleryUI) && this.qty == galleryPrinterUI.qty;
    }

    @Override
    public int hashCode() {
        // galleryUI's hash times 31 plus qty, since Integer.hashCode returns the value itself: a
        // hash of 2 and qty 3 give 65; galleryUI must be non-null here.
        return Integer.hashCode(this.qty) + (this.galleryUI.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "GalleryPrinterUI(galleryUI=" + this.galleryUI + ", qty=" + this.qty + ")";
    }
}
