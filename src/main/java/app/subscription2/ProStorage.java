/*
 * Pro case of CloudStorageState holding a CloudStorage value; equality and hash use only that
 * value.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import app.constants.CloudStorage;

public final class ProStorage extends CloudStorageState {
    public final CloudStorage storage;

    public ProStorage(CloudStorage cloudStorage) {
        // Not null-checked, but hashCode dereferences storage, so a non-null value is required.
        this.storage = cloudStorage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProStorage)) {
            return false;
        }
        return Intrinsics.areEqual(this.storage, ((ProStorage) obj).storage);
    }

    @Override
    public int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public String toString() {
        return "Pro(storage=" + this.storage + ")";
    }
}
