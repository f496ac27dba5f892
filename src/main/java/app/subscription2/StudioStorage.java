/*
 * Studio case of CloudStorageState holding a CloudStorage value; equality and hash use only that
 * value.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.CloudStorage;

public final class StudioStorage extends CloudStorageState {
    public final CloudStorage storage;

    public StudioStorage(CloudStorage cloudStorage) {
        // Not null-checked, but hashCode dereferences storage, so a non-null value is required.
        this.storage = cloudStorage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudioStorage)) {
            return false;
        }
        return Intrinsics.areEqual(this.storage, ((StudioStorage) obj).storage);
    }

    @Override
    public int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public String toString() {
        return "Studio(storage=" + this.storage + ")";
    }
}
