/*
 * Hands every occupied value of wrapper.set to the collector through scope.b(value, this), one
 * value per resumption, as a restricted suspend lambda. invoke builds a fresh instance with
 * create, which binds the collector, and starts it with Unit. Before each hand-off the walk
 * position is copied into fields and label is set to 1. That position is the group word, group
 * index, position within the group, group length and last group index. The next resume then
 * carries on from the slot after the one just yielded.
 */
package app.collection;

import h1.l0_2;
import hs.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeMapForEachContinuation extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public long group;
    public int label;
    public Object[] values;
    public long[] metadata;
    /**
     * Holds the index of the last metadata group to scan (metadata.length - 2), not a position
     * inside a group.
     */
    public int slot;
    public int groupIndex;
    /**
     * Number of slots scanned in the current group: 8, or 7 for the last group.
     */
    public int _size;
    public Object collector;
    public final SetWrapper wrapper;

    public ScopeMapForEachContinuation(SetWrapper wrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation continuation) {
        ScopeMapForEachContinuation scopeMapForEachContinuation = new ScopeMapForEachContinuation(this.wrapper, continuation);
        scopeMapForEachContinuation.collector = collector;
        return scopeMapForEachContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScopeMapForEachContinuation) create((l_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the walk, label 1 resumes after a yielded value, and any other label
        // throws.
        int state = this.label;
        int groupIndex;
        l_2 scope;
        long[] metadata;
        Object[] values;
        int slot;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            int index = this.index;
            int size = this._size;
            long group = this.group;
            groupIndex = this.groupIndex;
            slot = this.slot;
            metadata = this.metadata;
            values = this.values;
            scope = (l_2) this.collector;
            h8.f_2.k0(result);
            // Continue with the slot after the one that was yielded last
            while (true) {
                // The yielded slot's byte is still in the low bits, because the hand-off returned
                // before the loop's own shift, so shifting comes first here.
                group >>= 8;
                if (++index >= size) {
                    // A full group that is not the last continues in the outer loop, which loads
                    // the next metadata word; a 7-slot group is the last one, so the walk ends.
                    if (size == 8 && groupIndex != slot) {
                        groupIndex++;
                        break;
                    }
                    return Unit.INSTANCE;
                }
                if ((group & 0xffL) < 128L) {
                    Object value = values[(groupIndex << 3) + index];
                    this.collector = scope;
                    this.values = values;
                    this.metadata = metadata;
                    this.slot = slot;
                    this.groupIndex = groupIndex;
                    this.group = group;
                    this._size = size;
                    this.index = index;
                    this.label = 1;
                    scope.b(value, this);
                    // suspended holds this same constant, so the test always passes and each
                    // hand-off returns COROUTINE_SUSPENDED; the walk goes on only when this
                    // continuation is resumed.
                    if (kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED == suspended) {
                        return suspended;
                    }
                }
            }
        } else {
            h8.f_2.k0(result);
            scope = (l_2) this.collector;
            l0_2 set = this.wrapper.set;
            values = set.b;
            metadata = set.a_2;
            // Fewer than two metadata words leave no group to scan, so the walk ends with Unit at
            // once.
            slot = metadata.length - 2;
            if (slot < 0) {
                return Unit.INSTANCE;
            }
            groupIndex = 0;
        }
        while (true) {
            long group = metadata[groupIndex];
            // Skip metadata groups without any full slot
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                // ~(groupIndex - slot) is negative only when groupIndex equals slot, giving 7
                // there and 8 elsewhere; with slot 2 the three groups scan 8, 8 and 7 slots.
                int size = 8 - (~(groupIndex - slot) >>> 31);
                for (int index = 0; index < size; index++) {
                    if ((group & 0xffL) < 128L) {
                        // The slot position is the group index times 8 plus the position in the
                        // group, so group 2, position 5 reads values[21].
                        Object value = values[(groupIndex << 3) + index];
                        this.collector = scope;
                        this.values = values;
                        this.metadata = metadata;
                        this.slot = slot;
                        this.groupIndex = groupIndex;
                        this.group = group;
                        this._size = size;
                        this.index = index;
                        this.label = 1;
                        scope.b(value, this);
                        if (kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED == suspended) {
                            return suspended;
                        }
                    }
                    group >>= 8;
                }
                // Only the last group is shorter than 8, so finishing it ends the walk.
                if (size != 8) {
                    return Unit.INSTANCE;
                }
            }
            if (groupIndex == slot) {
                return Unit.INSTANCE;
            }
            groupIndex++;
        }
    }
}
