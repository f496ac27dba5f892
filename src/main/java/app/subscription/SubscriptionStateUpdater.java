/*
 * Turns each subscription entity into a PlanState and publishes it into the view model's planState
 * flow. invoke makes a fresh instance through create, which stores the entity in subscription,
 * then runs invokeSuspend without suspending. A non-null entity is converted with
 * ConverterFactory.toSubscriptionPlan and wrapped in PaidPlan. A null entity becomes NoPlan.
 */
package app.subscription;

import app.constants.SubscriptionPlan;
import app.mapping.ConverterFactory;
import app.subscription2.NoPlan;
import app.subscription2.PaidPlan;
import app.subscription2.PlanState;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;
import com.torneto.service.local.entity.SubscriptionEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionStateUpdater extends SuspendLambda implements Function2<SubscriptionEntity, Continuation<? super Unit>, Object> {

    /**
     * The entity for this run, set by create and cast back in invokeSuspend.
     */
    public Object subscription;

    public final SubscriptionPlanViewModel viewModel;

    public SubscriptionStateUpdater(SubscriptionPlanViewModel viewModel,
                             Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionStateUpdater updater = new SubscriptionStateUpdater(viewModel, continuation);
        updater.subscription = obj;
        return updater;
    }

    @Override
    public final Object invoke(SubscriptionEntity subscription, Continuation continuation) {
        return ((SubscriptionStateUpdater) this.create(subscription, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlanState planState;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the entity is read.
        ComposeHelpersKt.throwIfFailure(result);
        SubscriptionEntity subscription = (SubscriptionEntity) this.subscription;

        // There are only two outcomes here: any non-null entity becomes PaidPlan whatever its
        // contents, with no error variant, unlike the storage and membership updaters.
        if (subscription != null) {
            // Ensures SubscriptionPlan is initialized before the conversion.
            int ignored = SubscriptionPlan.stability;
            SubscriptionPlan subscriptionPlan = ConverterFactory.toSubscriptionPlan(subscription);
            planState = new PaidPlan(subscriptionPlan);
        } else {
            planState = NoPlan.INSTANCE;
        }

        // planState is written only by this class among those shown.
        MutableStateFlow flow = viewModel.planState;
        PlanState current;
        // Retries until the compare-and-set succeeds, so the new plan state always replaces the
        // current one.
        do {
            current = (PlanState) flow.getValue();
        } while (!flow.compareAndSet(current, planState));
        return Unit.INSTANCE;
    }

}
