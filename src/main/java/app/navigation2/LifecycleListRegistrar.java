/*
 * Keeps a shared list of back-stack entries in step with one entry's lifecycle. As an observer, it
 * adds the entry on ON_START, or on every event when registerOnStart is set, and removes it on
 * ON_STOP.
 */
package app.navigation2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

public final class LifecycleListRegistrar implements LifecycleEventObserver {
    public final List entries;
    public final NavBackStackEntry entry;
    public final boolean registerOnStart;

    public LifecycleListRegistrar(NavBackStackEntry navBackStackEntry, List list, boolean registerOnStart) {
        this.registerOnStart = registerOnStart;
        this.entries = list;
        this.entry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The contains checks stop this observer from adding a second copy. With registerOnStart
        // set, an ON_STOP event first adds the entry here and then removes it below, so the entry
        // ends up absent.
        if (this.registerOnStart && !this.entries.contains(this.entry)) {
            this.entries.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_START && !this.entries.contains(this.entry)) {
            this.entries.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            this.entries.remove(this.entry);
        }
    }
}
