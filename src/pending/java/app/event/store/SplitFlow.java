package app.event.store;

import app.coroutine.frame.Continuation2;
import np.CoroutineSingletons;
import os.ActionSource;
import os.FlowCollector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SplitFlow implements ActionSource {
    public final int variant;
    public final ActionSource upstream;
    public final List items;

    public SplitFlow(ActionSource actionSource, ArrayList arrayList, int i) {
        this.variant = i;
        this.upstream = actionSource;
        this.items = arrayList;
    }

    @Override // os.ActionSource
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        int i = this.variant;
        ActionSource actionSource = this.upstream;
        switch (i) {
            case 0:

                Object collect = actionSource.collect(new EventPublicFilterCollector(flowCollector, this.items, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:

                Object collect2 = actionSource.collect(new EventPublicFilterCollector(flowCollector, this.items, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
