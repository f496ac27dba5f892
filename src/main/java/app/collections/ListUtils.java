package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of a list with one element less or more, as the selection steps build them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** [list] without the first occurrence of [element]. */
    public static List minus(Iterable list, Object element) {
        List result = new ArrayList();
        boolean removed = false;
        for (Object item : list) {
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /** [list] with [element] added at its end. */
    public static List plus(Object element, Collection list) {
        List result = new ArrayList(list);
        result.add(element);
        return result;
    }
}
