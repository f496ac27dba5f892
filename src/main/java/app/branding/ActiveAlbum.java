/*
 * Immutable album selection that carries one non-null id; equals and hashCode depend only on that
 * id, so two instances built from the same id compare equal and can stand in for each other
 * wherever a selection is stored.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveAlbum implements AlbumSelection {
    public final String id;

    public ActiveAlbum(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveAlbum)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((ActiveAlbum) obj).id);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("Active(id="), this.id, ")");
    }
}
