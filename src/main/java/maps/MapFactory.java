package maps;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf(pairs), in the static form the page-view trackers call. */
public final class MapFactory {
    private MapFactory() {
    }

    /** mapOf(pairs): the map of the pairs' keys to their values, in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> createMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
