/*
 * Hands a delegate Flow an EventFlowCollector, built from this emitter's variant number, its key
 * and the downstream collector, in place of that collector, so the delegate's values reach the
 * caller only through the wrapper. The delegate does the collecting and any suspending; this class
 * only picks the variant and passes the suspend result back.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedEmitter implements Flow {
    public final Flow delegate;
    public final String key;
    /**
     * Variant number: 0 to 4 are passed on as they are, and any other value, such as 7 or -1,
     * becomes 5.
     */
    public final int id;

    /**
     * The parameter named collector is the delegate Flow, not a FlowCollector.
     */
    public IndexedEmitter(int index, String source, Flow collector) {
        this.id = index;
        this.delegate = collector;
        this.key = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (id) {
            case 0:
                Object obj = delegate.collect(new EventFlowCollector(0, key, collector), continuation);
                // Only the suspended marker is passed through, so the caller resumes later; any
                // other result becomes Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 1:
                Object obj2 = delegate.collect(new EventFlowCollector(1, key, collector), continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            case 2:
                Object obj3 = delegate.collect(new EventFlowCollector(2, key, collector), continuation);
                return obj3 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj3 : Unit.INSTANCE;
            case 3:
                Object obj4 = delegate.collect(new EventFlowCollector(3, key, collector), continuation);
                return obj4 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj4 : Unit.INSTANCE;
            case 4:
                Object obj5 = delegate.collect(new EventFlowCollector(4, key, collector), continuation);
                return obj5 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj5 : Unit.INSTANCE;
            default:
                Object obj6 = delegate.collect(new EventFlowCollector(5, key, collector), continuation);
                return obj6 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj6 : Unit.INSTANCE;
        }
    }
}
