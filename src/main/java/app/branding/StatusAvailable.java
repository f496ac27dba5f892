/*
 * Status state holding a loading flag and an availability flag, with equals, hashCode and toString
 * over both.
 */
package app.branding;

public final class StatusAvailable implements StatusState {
    public final boolean available;
    public final boolean isLoading;

    public StatusAvailable(boolean z, boolean z2) {
        this.isLoading = z;
        this.available = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusAvailable)) {
            return false;
        }
        StatusAvailable statusAvailable = (StatusAvailable) obj;
        return this.isLoading == statusAvailable.isLoading && this.available == statusAvailable.available;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean z = this.isLoading;
        // isLoading as 0 or 1 times 31 plus available as 0 or 1 gives 0, 1, 31 or 32; e.g. loading
        // and available gives 32.
        return (this.available ? 1 : 0) + ((z ? 1 : 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StatusAvailable(isLoading=" + this.isLoading + ", available=" + this.available + ")";
    }
}
