package i;

import androidx.compose.runtime.Composer;
import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Outlined steps of Compose's inline Layout, and an analytics helper R8 merged in. */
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

    /** Tracks an "Action Click" of the view model with the single property {@code key} = {@code value}. */
    public static void v(String key, Object value, MixPanelVM tracker) {
        ComposeHelpersKt.trackActionClick(tracker, Collections.singletonMap(key, value));
    }
}
