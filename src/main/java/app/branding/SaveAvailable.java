/*
 * Save event carrying one autoPublish flag, with equals, hashCode and toString over that flag.
 */
package app.branding;

public final class SaveAvailable implements SaveEvent {
    public final boolean autoPublish;

    public SaveAvailable(boolean z) {
        this.autoPublish = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveAvailable)) {
            return false;
        }
        return this.autoPublish == ((SaveAvailable) obj).autoPublish;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, so equal events hash alike.
        boolean z = this.autoPublish;
        if (!z) {
            return 0;
        }
        return 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SaveAvailable(isAutoPublish=" + this.autoPublish + ")";
    }
}
