/*
 * Collects connection states from a flow and writes each to the Android debug log; the shared
 * INSTANCE holds no state.
 */
package app.navigation;

import android.util.Log;
import app.billing.ConnectionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkStateLogger implements FlowCollector {
    public static final NetworkStateLogger INSTANCE = new NetworkStateLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a ConnectionState makes the cast throw ClassCastException.
        Log.d("S3Upload Main", "Collected networkState: " + ((ConnectionState) obj));
        return Unit.INSTANCE;
    }
}
