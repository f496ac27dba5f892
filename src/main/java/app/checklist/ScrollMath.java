/*
 * Turns one Pair into an immutable single-entry map.
 */
package app.checklist;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

/** A one-entry map of event properties. */
public final class ScrollMath {
    private ScrollMath() {
    }

    public static Map<String, Object> toSingletonMap(Pair pair) {
        // A first element that is not a String throws ClassCastException here.
        return Collections.singletonMap((String) pair.getFirst(), pair.getSecond());
    }
}
