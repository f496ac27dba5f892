/*
 * Navigation event naming one default photo album by a non-null id; equals and hashCode look only
 * at that id, so events for the same id are interchangeable.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateDefaultPhotoAlbum implements NavigationEvent2 {
    public final String id;

    public NavigateDefaultPhotoAlbum(String str) {
        // Rejecting null here is what lets hashCode call id.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateDefaultPhotoAlbum)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((NavigateDefaultPhotoAlbum) obj).id);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("NavigateDefaultPhotoAlbum(id="), this.id, ")");
    }
}
