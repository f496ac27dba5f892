/*
 * Builds read-only maps from Kotlin pairs for Java callers: a1 from pairs, where a repeated key
 * keeps its last value, and e1 as a map plus one pair.
 */
package jp;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Machine-named view of kotlin.collections.MapsKt. */
public final class e0_2 {
    private e0_2() {
    }

    /** {@code mapOf(vararg pairs)}. */
    @SafeVarargs
    public static <K, V> Map<K, V> a1(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** {@code map + pair}. */
    public static <K, V> Map<K, V> e1(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        // A key already in the map takes the pair's value in the result.
        return MapsKt.plus(map, pair);
    }
}
