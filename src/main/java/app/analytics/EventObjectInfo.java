/*
 * Immutable value holding one list under the name data; equality, hash and text form all delegate
 * to that list.
 */
package app.analytics;

import java.util.List;

import ne.g_2;

public final class EventObjectInfo {

    public final List data;

    public EventObjectInfo(List list) {
        // The list is checked under the name "data" before it is stored.
        g_2.E(list, "data");
        this.data = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventObjectInfo)) {
            return false;
        }
        return g_2.u(this.data, ((EventObjectInfo) obj).data);
    }

    public final int hashCode() {
        // Delegates to the list, so lists with the same elements in the same order give the same
        // hash, as the List contract requires.
        return this.data.hashCode();
    }

    public final String toString() {
        return "EventObjectInfo(data=" + this.data + ")";
    }
}
