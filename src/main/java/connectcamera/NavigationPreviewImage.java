/*
 * Action value carrying one image id, with equality, hash and text form based on that id alone.
 */
package connectcamera;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class NavigationPreviewImage implements ConnectCameraAction {
    public final String imageId;

    public NavigationPreviewImage(String imageId) {
        // A null id throws at construction, so imageId is never null and hashCode can call it
        // without a check.
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationPreviewImage)) {
            return false;
        }
        NavigationPreviewImage navigationPreviewImage = (NavigationPreviewImage) obj;

        // Two actions are equal exactly when their ids are equal strings.
        if (!Intrinsics.areEqual(imageId, navigationPreviewImage.imageId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return imageId.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendToString(new StringBuilder("NavigationPreviewImage(imageId="), imageId, ")");
    }
}
