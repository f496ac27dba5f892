package sc;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Machine-named holder into which R8 merged small Kotlin collection helpers. */
public final class a {
    private a() {
    }

    /** {@code mapOf(pair)}: a map holding the single entry {@code pair}. */
    public static <K, V> Map<K, V> D0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
