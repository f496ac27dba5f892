/*
 * Flow that forwards an upstream flow through a FlagForwardingCollector carrying the enabled flag
 * and a variant number. Collection is delegated entirely to upstream; the result is Unit when
 * upstream finished without suspending, otherwise the suspended marker is passed back so the
 * caller waits.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ModeSwitchFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final boolean enabled;

    public ModeSwitchFlow(Flow flow, boolean enabled, int mode) {
        this.mode = mode;
        upstream = flow;
        this.enabled = enabled;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        int mode = this.mode;
        Flow flow = upstream;
        boolean enabled = this.enabled;
        Object collected;
        // The mode picks which variant of the forwarding collector wraps the downstream collector
        switch (mode) {
            case 0:
                final FlagForwardingCollector flagForwardingCollector = new FlagForwardingCollector(collector, enabled, 0);
                collected = flow.collect(flagForwardingCollector, continuation);
                // Returning the marker unchanged lets the caller suspend; otherwise Unit stands
                // for completed collection.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            // Any mode other than 0 selects variant 1, so mode 1 and mode 7 behave the same.
            default:
                final FlagForwardingCollector flagForwardingCollector2 = new FlagForwardingCollector(collector, enabled, 1);
                collected = flow.collect(flagForwardingCollector2, continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
        }
    }
}
