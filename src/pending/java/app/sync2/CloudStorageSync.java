package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import app.navigation.kd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloudStorageSync extends op.h_2 implements Function2 {
    public Object user;

    public final UserRepositoryImpl repository;

    public CloudStorageSync(UserRepositoryImpl userRepositoryImpl, mp.e_2 continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        CloudStorageSync cloudStorageSync = new CloudStorageSync(this.repository, continuation);
        // The user arriving from upstream is stored here so invokeSuspend can pass it on.
        cloudStorageSync.user = obj;
        return cloudStorageSync;
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        return ((CloudStorageSync) create((UserEntity) userEntity, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        UserEntity userEntity = (UserEntity) this.user;
        kd_2 cloudStorageFetcher = h8.d_2.b0("getCloudStorage", new CloudStorageFetcher(this.repository, null));
        // Mode 2 here matches SyncPipelineStep(2) below. CurrentPlanAction pairs 0 with 0 in the
        // same way.
        IndexedFlow flow = d9.q_2.w(new CloudStorageSaveAction(this.repository, null), new UserIndexedFlow(cloudStorageFetcher, userEntity, 2));
        return new os.b0_2(flow, new SyncPipelineStep(2, null));
    }
}
