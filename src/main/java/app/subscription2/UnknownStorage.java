/*
 * Data-free CloudStorageState singleton; reuse INSTANCE, as comparison is by identity.
 */
package app.subscription2;

public final class UnknownStorage extends CloudStorageState {
    public static final UnknownStorage INSTANCE = new UnknownStorage();
}
