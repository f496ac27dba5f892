/*
 * Builds the cloud-storage sync flow for one UserEntity as a two-argument suspend lambda. invoke
 * copies the lambda through create with the user stored on the copy, then runs invokeSuspend.
 * invokeSuspend fetches under the "getCloudStorage" label and feeds that flow through
 * UserIndexedFlow in mode 2 with the user. It joins the result with CloudStorageSaveAction in
 * d9.q_2.w and wraps it with SyncPipelineStep(2).
 */
package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloudStorageSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;

    public final UserRepositoryImpl repository;

    public CloudStorageSync(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CloudStorageSync cloudStorageSync = new CloudStorageSync(this.repository, continuation);
        // The argument lives on the new copy, so concurrent runs never share a user.
        cloudStorageSync.user = obj;
        return cloudStorageSync;
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        return ((CloudStorageSync) create((UserEntity) userEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        UserEntity userEntity = (UserEntity) this.user;
        Flow cloudStorageFetcher = h8.d_2.b0("getCloudStorage", new CloudStorageFetcher(this.repository));
        Flow flow = d9.q_2.w(new CloudStorageSaveAction(this.repository), new UserIndexedFlow(cloudStorageFetcher, userEntity, 2));
        // invokeSuspend never returns the suspension marker here, so invoke hands back this flow
        // directly.
        return new os.b0_2(flow, new SyncPipelineStep(2));
    }
}
