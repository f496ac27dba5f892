package app.subscription2;

/**
 * Base type of the cloud storage states of the main page: FreeStorage, IndieStorage, ProStorage,
 * StudioStorage, UnknownStorage, StorageError.
 */
public abstract class CloudStorageState {
}
