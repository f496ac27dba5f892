/*
 * Tracks one dialog slot under the fixed key "currentDialog" using two maps: the current state,
 * and an ordered history of the states pushed to it. pushState replaces the current state, appends
 * to the history unless the state equals the last entry, and logs both. clearCurrentDialog drops
 * both entries together. Both methods are synchronized on the instance. getStates returns the live
 * map itself, so reads through it are not guarded by that lock.
 */
package app.billing;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import labels.StateLabels;

public final class NavigationHistory {
    /**
     * A raw map from slot key to current MainPageUiState; within this class only "currentDialog"
     * is ever written.
     */
    public final LinkedHashMap currentStates = new LinkedHashMap();

    /** {@link #currentStates} under the name the branding edit's checklist step reads it by. */
    public final LinkedHashMap getStates() {
        return this.currentStates;
    }
    /**
     * A raw map from slot key to the list of pushed states, in push order.
     */
    public final LinkedHashMap stateHistories = new LinkedHashMap();

    public final synchronized void clearCurrentDialog() {
        this.currentStates.remove("currentDialog");
        this.stateHistories.remove("currentDialog");
        Log.d("ChecklistHelperNav", "State cleared for currentDialog");
    }

    /** Synchronized, as is the clearing: the checklist checks run on Dispatchers.IO, several at once. */
    public final synchronized void pushState(MainPageUiState newState) {
        MainPageUiState state;
        Intrinsics.checkNotNullParameter(newState, "state");
        this.currentStates.put("currentDialog", newState);
        // The history list is created on the first push, and again after each clear.
        if (!this.stateHistories.containsKey("currentDialog")) {
            this.stateHistories.put("currentDialog", new ArrayList());
        }
        List list = (List) this.stateHistories.get("currentDialog");
        // Only record the state when it differs from the last recorded one
        if (!Intrinsics.areEqual(list != null ? (MainPageUiState) CollectionsKt.lastOrNull(list) : null, newState)) {
            // Only consecutive repeats collapse: pushing A, A, B, A records [A, B, A].
            List list2 = (List) this.stateHistories.get("currentDialog");
            if (list2 != null) {
                list2.add(newState);
            }
        }
        MainPageUiState current = (MainPageUiState) this.currentStates.get("currentDialog");
        if (current == null) {
            state = DefaultSignal.INSTANCE;
        } else {
            state = current;
        }
        List list3 = (List) this.stateHistories.get("currentDialog");
        // A limit of -1 means no truncation. Each state is rendered through StateLabels.DESCRIBE,
        // and "None" is shown only when no list exists.
        String str = list3 != null ? CollectionsKt.joinToString(list3, ", ", "", "", -1, "...", StateLabels.DESCRIBE) : "None";
        Log.d("ChecklistHelperNav", "Current state for currentDialog: " + state);
        Log.d("ChecklistHelperNav", "State history for currentDialog: ".concat(str));
    }
}
