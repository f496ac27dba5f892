/*
 * A coroutine body that takes an EventParam, prints its key and value to standard output, and
 * returns a FlowMapper wrapping a PremiumStatusCollector for the captured view model. create
 * stores the EventParam in L$0, and invoke casts its first argument to EventParam, so any other
 * type fails before anything is printed.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.CoreUtils;
import app.flow.FlowCollectorHolder;
import app.flow.FlowMapper;
import app.transform.FlowTransform;
import app.tuple.EventParam;

public final class ProcessSessionEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SessionDetailViewModel $viewModel;

    public ProcessSessionEvent(SessionDetailViewModel sessionDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProcessSessionEvent processSessionEvent = new ProcessSessionEvent(this.$viewModel, continuation);
        processSessionEvent.L$0 = obj;
        return processSessionEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSessionEvent) create((EventParam) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        EventParam eventParam = (EventParam) this.L$0;
        // The key is printed as the event id and the value as the subscription state, both through
        // string concatenation, so a null value prints as "null".
        System.out.println((Object) ("Processing eventID: " + eventParam.key + " and activeSubscriptionState: " + eventParam.value));
        // A new collector and mapper are built on every call, and the return value is this mapper
        // object rather than Unit, so the caller receives the mapper itself.
        return new FlowMapper(new FlowCollectorHolder(new PremiumStatusCollector(this.$viewModel, null)), new FlowTransform(6, null));
    }
}
