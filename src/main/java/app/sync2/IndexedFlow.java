/*
 * A Flow that forwards its upstream to a collector through an ActionDispatcher chosen by a mode
 * number. collect wraps the given collector in a new ActionDispatcher carrying that mode and
 * collects the upstream into it. It then reports completion as Unit or passes the suspension
 * marker back up. UserRepositoryImpl.mapFlow uses it with mode 7 for the stored user, and
 * LocalUnpublishSync uses mode 3 around the unpublish flow.
 */
package app.sync2;

import kotlin.Unit;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Fixed at construction. Modes 0 to 10 reach ActionDispatcher unchanged, and every other
     * value, negative ones included, maps to mode 11.
     */
    public final int index;

    public final kotlinx.coroutines.flow.Flow upstream;

    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // The branches differ only in the mode passed, and each collect gets a fresh
        // ActionDispatcher, so separate collections get their own dispatcher.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new ActionDispatcher(flowCollector, 0), continuation);
                // If upstream collection finished without suspending, the caller sees Unit.
                // Otherwise COROUTINE_SUSPENDED is returned, so the caller suspends and is resumed
                // later through the continuation.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.collect(new ActionDispatcher(flowCollector, 1), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = this.upstream.collect(new ActionDispatcher(flowCollector, 2), continuation);
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                // Mode 3, the one LocalUnpublishSync wraps around the unpublish flow.
                Object collect4 = this.upstream.collect(new ActionDispatcher(flowCollector, 3), continuation);
                if (collect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                Object collect5 = this.upstream.collect(new ActionDispatcher(flowCollector, 4), continuation);
                if (collect5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 5:
                Object collect6 = this.upstream.collect(new ActionDispatcher(flowCollector, 5), continuation);
                if (collect6 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 6:
                Object collect7 = this.upstream.collect(new ActionDispatcher(flowCollector, 6), continuation);
                if (collect7 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 7:
                // Mode 7, the one mapFlow uses for the stored user.
                Object collect8 = this.upstream.collect(new ActionDispatcher(flowCollector, 7), continuation);
                if (collect8 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 8:
                Object collect9 = this.upstream.collect(new ActionDispatcher(flowCollector, 8), continuation);
                if (collect9 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 9:
                Object collect10 = this.upstream.collect(new ActionDispatcher(flowCollector, 9), continuation);
                if (collect10 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            case 10:
                Object collect11 = this.upstream.collect(new ActionDispatcher(flowCollector, 10), continuation);
                if (collect11 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            // Catch-all: for index 42 or -1 the dispatcher gets mode 11, so out-of-range modes
            // still collect instead of failing.
            default:
                Object collect12 = this.upstream.collect(new ActionDispatcher(flowCollector, 11), continuation);
                if (collect12 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
        }
    }
}
