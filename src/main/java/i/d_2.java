package i;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Outlined steps of Compose's inline Layout. */
public final class d_2 {
    private d_2() {
    }

    /**
     * The key-hash step of Updater.set for an Int: remember hash, then apply setter with value to
     * the node. Callers have checked that the node is new or the remembered hash differs.
     */
    public static void p(int hash, Composer composer, int value, Function2<?, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Integer, Unit>) setter);
    }
}
