/*
 * Free case of CloudStorageState holding a CloudStorage value; equality and hash use only that
 * value.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.CloudStorage;

public final class FreeStorage extends CloudStorageState {
    public final CloudStorage storage;

    public FreeStorage(CloudStorage cloudStorage) {
        // No null check is made, yet hashCode calls storage.hashCode(), so callers must pass a
        // non-null value.
        this.storage = cloudStorage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeStorage)) {
            return false;
        }
        return Intrinsics.areEqual(this.storage, ((FreeStorage) obj).storage);
    }

    @Override
    public int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public String toString() {
        return "Free(storage=" + this.storage + ")";
    }
}
