/*
 * Navigation event pointing at one preset watermark by a non-null id; equality and hashing use
 * that id alone, so two events for the same id compare equal.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatePresetWatermark implements NavigationEvent2 {
    public final String id;

    public NavigatePresetWatermark(String str) {
        // The null check here keeps hashCode from failing on a null id.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatePresetWatermark)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((NavigatePresetWatermark) obj).id);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("NavigatePresetWatermark(id="), this.id, ")");
    }
}
