/*
 * A flow source whose collect merges all of its source flows into the given sink through
 * FlowMerger.merge, with the merge setup chosen by index. Each index picks its own pair of an
 * ArrayFactory tag and a FlowTransform tag, and the same source array goes both into the
 * ArrayFactory and straight into merge. collect returns the suspension marker when merge suspends
 * and Unit when merge finishes at once, which is what a caller of a suspending function expects.
 */
package app.sessiondetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.combine.FlowMerger;
import app.flow.FlowSink;
import app.flow.FlowSource;
import app.transform.FlowTransform;

public final class IndexedFlowCombiner implements FlowSource {
    /**
     * Chooses the branch in collect. Values 0 through 10 each have their own case, and any other
     * value, whether negative or 11 and above, falls to the default case.
     */
    public final int index;
    /**
     * Kept as the caller's array reference without copying, so later changes to that array are
     * seen by the next collect.
     */
    public final FlowSource[] flows;

    public IndexedFlowCombiner(FlowSource[] flowSourceArr, int i) {
        this.index = i;
        this.flows = flowSourceArr;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation continuation) {
        // Example: index 3 pairs ArrayFactory tag 5 with FlowTransform tag 9, while index 11 and
        // index -1 both reach default and pair 13 with 24. Across the cases the ArrayFactory tags
        // rise strictly from 1 to 13 and skip 3, and the transform tags also rise strictly. Both
        // sets are passed through unchanged.
        switch (this.index) {
            case 0:
                FlowSource[] flowSourceArr = this.flows;
                Object transform = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr, 1), new FlowTransform(4, null), flowSink, flowSourceArr);
                // Only the exact COROUTINE_SUSPENDED marker is forwarded. Any other value merge
                // returns is replaced with Unit, so a result from the merge itself never reaches
                // the caller.
                return transform == CoroutineSingletons.COROUTINE_SUSPENDED ? transform : Unit.INSTANCE;
            case 1:
                FlowSource[] flowSourceArr2 = this.flows;
                Object transform2 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr2, 2), new FlowTransform(7, null), flowSink, flowSourceArr2);
                return transform2 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform2 : Unit.INSTANCE;
            case 2:
                FlowSource[] flowSourceArr3 = this.flows;
                Object transform3 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr3, 4), new FlowTransform(8, null), flowSink, flowSourceArr3);
                return transform3 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform3 : Unit.INSTANCE;
            case 3:
                FlowSource[] flowSourceArr4 = this.flows;
                Object transform4 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr4, 5), new FlowTransform(9, null), flowSink, flowSourceArr4);
                return transform4 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform4 : Unit.INSTANCE;
            case 4:
                FlowSource[] flowSourceArr5 = this.flows;
                Object transform5 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr5, 6), new FlowTransform(12, null), flowSink, flowSourceArr5);
                return transform5 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform5 : Unit.INSTANCE;
            case 5:
                FlowSource[] flowSourceArr6 = this.flows;
                Object transform6 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr6, 7), new FlowTransform(14, null), flowSink, flowSourceArr6);
                return transform6 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform6 : Unit.INSTANCE;
            case 6:
                FlowSource[] flowSourceArr7 = this.flows;
                Object transform7 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr7, 8), new FlowTransform(17, null), flowSink, flowSourceArr7);
                return transform7 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform7 : Unit.INSTANCE;
            case 7:
                FlowSource[] flowSourceArr8 = this.flows;
                Object transform8 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr8, 9), new FlowTransform(18, null), flowSink, flowSourceArr8);
                return transform8 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform8 : Unit.INSTANCE;
            case 8:
                FlowSource[] flowSourceArr9 = this.flows;
                Object transform9 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr9, 10), new FlowTransform(19, null), flowSink, flowSourceArr9);
                return transform9 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform9 : Unit.INSTANCE;
            case 9:
                FlowSource[] flowSourceArr10 = this.flows;
                Object transform10 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr10, 11), new FlowTransform(22, null), flowSink, flowSourceArr10);
                return transform10 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform10 : Unit.INSTANCE;
            case 10:
                FlowSource[] flowSourceArr11 = this.flows;
                Object transform11 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr11, 12), new FlowTransform(23, null), flowSink, flowSourceArr11);
                return transform11 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform11 : Unit.INSTANCE;
            // This catch-all also covers out-of-range indexes, so collect never fails because of
            // the index value.
            default:
                FlowSource[] flowSourceArr12 = this.flows;
                Object transform12 = FlowMerger.merge(continuation, new ArrayFactory(flowSourceArr12, 13), new FlowTransform(24, null), flowSink, flowSourceArr12);
                return transform12 == CoroutineSingletons.COROUTINE_SUSPENDED ? transform12 : Unit.INSTANCE;
        }
    }
}
