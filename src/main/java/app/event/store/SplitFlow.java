/*
 * Passes an upstream flow to a collector through an EventPublicFilterCollector, which is built
 * from the items list and a mode chosen by variant. The list is stored as given, not copied.
 */
package app.event.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SplitFlow implements Flow {
    public final int variant;
    public final Flow upstream;
    public final List items;

    public SplitFlow(Flow actionSource, ArrayList arrayList, int i) {
        this.variant = i;
        this.upstream = actionSource;
        this.items = arrayList;
    }

    @Override // Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.variant;
        Flow actionSource = this.upstream;
        // Variant 0 builds the wrapper with mode 0. Any other value, for example 2 or -1, falls to
        // default and uses mode 1.
        switch (i) {
            case 0:

                Object collect = actionSource.collect(new EventPublicFilterCollector(flowCollector, this.items, 0), continuation);
                // A COROUTINE_SUSPENDED result is passed up so the caller suspends too. Any other
                // result ends collection with Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:

                Object collect2 = actionSource.collect(new EventPublicFilterCollector(flowCollector, this.items, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
