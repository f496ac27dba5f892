/*
 * Immutable name-and-version pair whose equality, hash and text form all use both fields.
 */
package app.license;

import util.HashUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Rejects nulls with NullPointerException, checking libraryName first, so if both are null the
     * message is "Null libraryName"; this guarantees the unguarded dereferences in equals and
     * hashCode.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Name hash XOR 1000003, times 1000003, then XOR the version hash; int overflow simply
        // wraps.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.finishString(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
