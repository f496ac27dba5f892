/*
 * Builds the current-plan sync flow for one UserEntity as a two-argument suspend lambda. invoke
 * copies the lambda through create with the user stored on the copy, then runs invokeSuspend.
 * invokeSuspend loads under the "getCurrentPLan" label and sends that flow through UserIndexedFlow
 * in mode 0 with the user. It joins the result with SubscriptionSaver in d9.q_2.w and wraps it
 * with SyncPipelineStep(0).
 */
package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentPlanAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;

    public final SubscriptionRepository repository;

    public CurrentPlanAction(SubscriptionRepository subscriptionRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = subscriptionRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CurrentPlanAction currentPlanAction = new CurrentPlanAction(this.repository, continuation);
        // The argument lives on the new copy, so concurrent runs never share a user.
        currentPlanAction.user = obj;
        return currentPlanAction;
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        return ((CurrentPlanAction) create((UserEntity) userEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        UserEntity userEntity = (UserEntity) this.user;
        Flow plan = h8.d_2.b0("getCurrentPLan", new CurrentPlanLoader(this.repository));
        Flow flow = d9.q_2.w(new SubscriptionSaver(this.repository), new UserIndexedFlow(plan, userEntity, 0));
        // invokeSuspend never returns the suspension marker here, so invoke hands back this flow
        // directly.
        return new os.b0_2(flow, new SyncPipelineStep(0));
    }
}
