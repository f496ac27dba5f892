/*
 * A Flow that forwards its upstream through a RemoteSaver holding a fixed UserEntity and a mode.
 * collect builds a new RemoteSaver each time and returns Unit on completion, or the suspension
 * marker when collection suspends. CloudStorageSync uses mode 2 and CurrentPlanAction uses mode 0.
 */
package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class UserIndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Modes 0 and 1 reach RemoteSaver unchanged; any other value, such as 5 or -1, becomes mode 2.
     */
    public final int index;

    public final kotlinx.coroutines.flow.Flow upstream;
    public final UserEntity user;

    public UserIndexedFlow(Flow upstream, UserEntity userEntity, int i) {
        this.index = i;
        this.upstream = upstream;
        this.user = userEntity;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new RemoteSaver(flowCollector, this.user, 0), continuation);
                // Unit means the upstream finished without suspending; otherwise
                // COROUTINE_SUSPENDED goes up so the caller waits.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.collect(new RemoteSaver(flowCollector, this.user, 1), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            default:
                Object collect3 = this.upstream.collect(new RemoteSaver(flowCollector, this.user, 2), continuation);
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
