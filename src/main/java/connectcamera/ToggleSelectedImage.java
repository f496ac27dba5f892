/*
 * Action value carrying one non-null image id; equality, hash and text form depend on that id
 * alone.
 */
package connectcamera;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class ToggleSelectedImage implements ConnectCameraAction {
    public final String imageID;

    public ToggleSelectedImage(String imageID) {
        // Null is rejected here, which lets hashCode call imageID.hashCode() without a check.
        Intrinsics.checkNotNullParameter(imageID, "imageID");
        this.imageID = imageID;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSelectedImage)) {
            return false;
        }
        ToggleSelectedImage toggleSelectedImage = (ToggleSelectedImage) obj;

        if (!Intrinsics.areEqual(imageID, toggleSelectedImage.imageID)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return imageID.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendToString(new StringBuilder("ToggleSelectedImage(imageID="), imageID, ")");
    }
}
