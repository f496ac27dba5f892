/*
 * A coroutine body that runs with a CoroutineScope receiver and sets up two jobs that share state.
 * It builds a BatchFlushJob from the source flow and the count, and a PeriodicFlushJob from the
 * start time. Both jobs get the same items list, itemIds set and ProducerScope references. Each
 * job is passed with the scope to zr.c_2.p, and then the body returns Unit without suspending.
 * Because the list and set are shared objects, anything one job does to them is visible to the
 * other.
 */
package app.billing;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SyncPipelineLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $count;
    public final Set $itemIds;
    public final List $items;
    public final long $startTime;
    public final Flow $source;
    /**
     * The ProducerScope shared by both jobs.
     */
    public final kotlinx.coroutines.channels.ProducerScope $service;

    public SyncPipelineLauncher(Flow source, List items, Set itemIds, int count, kotlinx.coroutines.channels.ProducerScope service, long startTime, Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$items = items;
        this.$itemIds = itemIds;
        this.$count = count;
        this.$service = service;
        this.$startTime = startTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncPipelineLauncher syncPipelineLauncher = new SyncPipelineLauncher(this.$source, this.$items, this.$itemIds, this.$count, this.$service, this.$startTime, continuation);
        // The CoroutineScope receiver arrives as obj and is kept in L$0, which is why invoke must
        // go through create before invokeSuspend.
        syncPipelineLauncher.L$0 = obj;
        return syncPipelineLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SyncPipelineLauncher) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown before either job is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // This job alone gets the source flow and the count.
        zr.c_2.p(coroutineScope, null, 0, new BatchFlushJob(this.$source, this.$items, this.$itemIds, this.$count, this.$service, (Continuation) null), 3);
        // This job alone gets startTime. It shares the items, itemIds and service references with
        // the job before it.
        zr.c_2.p(coroutineScope, null, 0, new PeriodicFlushJob(this.$items, this.$itemIds, this.$service, this.$startTime, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
