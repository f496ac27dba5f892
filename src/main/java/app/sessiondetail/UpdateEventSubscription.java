/*
 * Coroutine body that turns each EventSubscriptionEntity it receives into an EventSubscriptionPlan
 * of limit and usage, and stores it in the view model's pendingUpload flow. create saves the
 * incoming entity in subscription, and invoke casts it to EventSubscriptionEntity first.
 * invokeSuspend then does the conversion and the write in one run without suspending.
 */
package app.sessiondetail;

import app.constants.EventSubscriptionPlan;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.service.local.entity.EventSubscriptionEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Collector for the event subscription flow
public final class UpdateEventSubscription extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the flow then receives null instead of a plan.
     */
    public Object subscription;
    public final SessionDetailViewModel viewModel;

    public UpdateEventSubscription(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateEventSubscription updateEventSubscription = new UpdateEventSubscription(this.viewModel, continuation);
        updateEventSubscription.subscription = obj;
        return updateEventSubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEventSubscription) create((EventSubscriptionEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventSubscriptionPlan eventSubscriptionPlan;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        EventSubscriptionEntity eventSubscriptionEntity = (EventSubscriptionEntity) this.subscription;
        SessionDetailViewModel sessionDetailViewModel = this.viewModel;
        if (eventSubscriptionEntity != null) {
            // The plan copies limit and usage exactly as read, so an entity with limit 10 and
            // usage 3 becomes a plan of 10 and 3. No check here keeps usage within limit.
            eventSubscriptionPlan = new EventSubscriptionPlan(eventSubscriptionEntity.getLimit(), eventSubscriptionEntity.getUsage());
        } else {
            eventSubscriptionPlan = null;
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = sessionDetailViewModel.pendingUpload;

        Object value;
        // Retrying compareAndSet loop, so pendingUpload ends up holding the new plan, or null,
        // whatever it held before.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, eventSubscriptionPlan));
        return Unit.INSTANCE;
    }
}
