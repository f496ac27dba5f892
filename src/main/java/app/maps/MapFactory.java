package app.maps;

import java.util.Map;
import kotlin.Pair;

/** Kotlin's mapOf(pairs), under the name a page-view tracker calls it by. */
public final class MapFactory {
    private MapFactory() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return maps.MapFactory.createMap(pairs);
    }
}
