/*
 * Two-argument suspend lambda that receives a UserEntity and returns a branding flow built around
 * the captured AppRepository. invoke builds a fresh instance through create and runs its body at
 * once with Unit. The user argument is dropped, so each run depends only on $repository.
 */
package app.sync2;

import app.camera.connect.Flows;
import app.continuation.MultiStateSuspendLambda;
import app.repo.EventFlow;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepository $repository;

    public BrandingCoroutine(AppRepository appRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new BrandingCoroutine(this.$repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserEntity userEntity = (UserEntity) obj;
        BrandingCoroutine brandingCoroutine = (BrandingCoroutine) create(userEntity, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return brandingCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Builds a fetchBranding action on a BrandingFetch and wraps it in an EventFlow with 26.
        // Flows.chain receives that EventFlow and a BrandingSyncFilter over the same repository.
        // The chain goes to os.b0_2 with a MultiStateSuspendLambda(26), and nothing here suspends.
        return new os.b0_2(Flows.chain(new BrandingSyncFilter(this.$repository), new EventFlow(ActionCardComponents.runAction("fetchBranding", new BrandingFetch(this.$repository)), 26)), new MultiStateSuspendLambda(26));
    }
}
