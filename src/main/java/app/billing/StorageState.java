/*
 * Holds storage-related flows: two boolean flows, each exposed again under a view name, and a flow
 * of free bytes on the data partition. The constructor builds all the flows and then reads the
 * free space once. checkStorage and updateFreeSpace refresh that reading, and setStorageState
 * writes the storage boolean.
 */
package app.billing;

import android.os.Environment;

public final class StorageState {
    public final kotlinx.coroutines.flow.MutableStateFlow freeSpaceFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow storageFlagFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow storageFlagView;
    public final kotlinx.coroutines.flow.MutableStateFlow storageStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow storageStateView;

    public StorageState() {
        Boolean bool = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = ui.j1_2.a(bool);
        this.storageStateFlow = stateFlow;
        // The view field is the same object as the flow, not a read-only wrapper, so a write
        // through either name is seen through both.
        this.storageStateView = stateFlow;
        kotlinx.coroutines.flow.MutableStateFlow flagFlow = ui.j1_2.a(bool);
        this.storageFlagFlow = flagFlow;
        this.storageFlagView = flagFlow;
        this.freeSpaceFlow = ui.j1_2.a(0L);
        // This runs last so freeSpaceFlow already exists before the first reading is written to
        // it.
        updateFreeSpace();
    }

    public final void setStorageState(boolean storageState) {
        System.out.println("StorageManager set storage state: " + storageState);
        // Subscribers of storageStateView see this value too, because both fields are the same
        // flow.
        this.storageStateFlow.setValue(storageState);
    }

    public final void updateFreeSpace() {
        try {
            // This is File.getFreeSpace on the data directory, in bytes; it returns 0 when the
            // path names no partition.
            long freeSpace = Environment.getDataDirectory().getFreeSpace();
            System.out.println("StorageManager set freeSpace before: " + freeSpace);
            this.freeSpaceFlow.setValue(Long.valueOf(freeSpace));
            System.out.println("StorageManager set freeSpace after: " + freeSpace);
        } catch (Exception e) {
            System.out.println("Failed to update device storage: " + e.getMessage());
        }
    }

    /** Reads the free space again before a photo from the camera is saved. */
    public final void checkStorage() {
        updateFreeSpace();
    }
}
