package app.navigation;

import kotlin.Unit;
import app.coroutine.frame.e_2;
import np.a;
import os.h_2;
import os.i_2;

/**
 * Wraps the downstream collector in an EventFlowCollector tagged with this emitter's id and key,
 * then delegates collection to the wrapped flow.
 */
public final class IndexedEmitter implements h_2 {
    public final h_2 delegate;
    public final String key;
    public final int id;

    public IndexedEmitter(int index, String source, h_2 collector) {
        this.id = index;
        this.delegate = collector;
        this.key = source;
    }

    @Override
    public Object b(i_2 collector, e_2 continuation) {
        // Ids 0 to 4 pass through unchanged; any other id, negatives included, is tagged 5.
        switch (id) {
            case 0:
                Object obj = delegate.b(new EventFlowCollector(0, key, collector), continuation);
                // Only the suspension marker is passed on; any other result from the delegate is
                // replaced by Unit.
                return obj == a.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 1:
                Object obj2 = delegate.b(new EventFlowCollector(1, key, collector), continuation);
                return obj2 == a.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            case 2:
                Object obj3 = delegate.b(new EventFlowCollector(2, key, collector), continuation);
                return obj3 == a.COROUTINE_SUSPENDED ? obj3 : Unit.INSTANCE;
            case 3:
                Object obj4 = delegate.b(new EventFlowCollector(3, key, collector), continuation);
                return obj4 == a.COROUTINE_SUSPENDED ? obj4 : Unit.INSTANCE;
            case 4:
                Object obj5 = delegate.b(new EventFlowCollector(4, key, collector), continuation);
                return obj5 == a.COROUTINE_SUSPENDED ? obj5 : Unit.INSTANCE;
            default:
                Object obj6 = delegate.b(new EventFlowCollector(5, key, collector), continuation);
                return obj6 == a.COROUTINE_SUSPENDED ? obj6 : Unit.INSTANCE;
        }
    }
}
