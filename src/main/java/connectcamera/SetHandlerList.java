/*
 * Action value holding a non-null list, compared, hashed and printed by that list.
 */
package connectcamera;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetHandlerList implements ConnectCameraAction {
    public final List list;

    public SetHandlerList(List list) {
        // Throws on null, so list.hashCode() and toString below always have a list to work on.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetHandlerList)) {
            return false;
        }
        SetHandlerList setHandlerList = (SetHandlerList) obj;

        // Equality follows the list's own equals, so two actions whose lists have equal contents
        // match.
        if (!Intrinsics.areEqual(list, setHandlerList.list)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "SetHandlerList(list=" + list + ")";
    }
}
