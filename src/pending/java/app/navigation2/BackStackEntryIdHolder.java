/*
 * A view model that gives one back-stack entry a UUID kept in its SavedStateHandle under a fixed
 * key, so a handle that already carries that key yields the same id again. A new random id is made
 * only when none is stored. When the model is cleared, the state stored under that id is removed
 * from a SaveableStateHolder reached through a weak reference.
 */
package app.navigation2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.UUID;

import saveable.SaveableStateHolder;

public final class BackStackEntryIdHolder extends ViewModel {
    public final String key = "SaveableStateHolder_BackStackEntryKey";
    public final UUID entryUuid;
    /**
     * Must be assigned before onCleared runs; if it is still null there, onCleared throws an
     * uninitialized-property exception.
     */
    public WeakReference saveableStateHolderRef;

    public BackStackEntryIdHolder(SavedStateHandle handle) {
        LinkedHashMap regularValues = handle.regular;
        Object id;
        try {
            id = regularValues.get("SaveableStateHolder_BackStackEntryKey");
        } catch (ClassCastException e) {
            // A stored value of the wrong type is dropped from the handle
            regularValues.remove("SaveableStateHolder_BackStackEntryKey");
            HashUtils.consume(handle.liveDatas.remove("SaveableStateHolder_BackStackEntryKey"));
            handle.flows.remove("SaveableStateHolder_BackStackEntryKey");
            id = null;
        }
        UUID uuid = (UUID) id;
        // With no stored value, a random UUID is generated and passed together with the key to the
        // handle.
        if (uuid == null) {
            uuid = UUID.randomUUID();
            handle.b(uuid, this.key);
        }
        entryUuid = uuid;
    }

    @Override
    public final void onCleared() {
        WeakReference weakReference = this.saveableStateHolderRef;
        if (weakReference != null) {
            SaveableStateHolder holder = (SaveableStateHolder) weakReference.get();
            if (holder != null) {
                holder.removeState(entryUuid);
            }
            WeakReference weakReference2 = this.saveableStateHolderRef;
            if (weakReference2 != null) {
                weakReference2.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
    }
}
