/*
 * Publishes each ResultMarker it receives into the view model's promoCode flow and prints along
 * the way. It prints the incoming value once, then prints the value about to be replaced on every
 * compare-and-set attempt. invoke creates a fresh instance holding the marker and runs
 * invokeSuspend without suspending. PlanErrorHandler's default path writes the same promoCode
 * flow.
 */
package app.subscription;

import app.billing.ResultMarker;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlatformStateLogger extends SuspendLambda implements Function2<ResultMarker, Continuation<? super Unit>, Object> {

    /**
     * The incoming ResultMarker, set by create and read once in invokeSuspend.
     */
    public Object platformState;

    public final SubscriptionPlanViewModel viewModel;

    public PlatformStateLogger(SubscriptionPlanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlatformStateLogger logger = new PlatformStateLogger(viewModel, continuation);
        logger.platformState = obj;
        return logger;
    }

    @Override
    public final Object invoke(ResultMarker resultMarker, Continuation continuation) {
        return ((PlatformStateLogger) this.create(resultMarker, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        ResultMarker promo = (ResultMarker) this.platformState;
        // String concatenation prints a null marker as "null" rather than throwing.
        Object output = "SubscriptionPlanViewModel _rcHelper.platformFlow " + promo;
        System.out.println(output);
        SubscriptionPlanViewModel viewModel = this.viewModel;

        MutableStateFlow flow = viewModel.promoCode;

        Object current, line;
        // The print sits inside the retry loop, so contention on promoCode yields several lines
        // for one update, each showing the value read on that attempt.
        do {
            current = flow.getValue();
            line = "SubscriptionPlanViewModel platformFlow " + (ResultMarker) current;
            System.out.println(line);
        } while (!flow.compareAndSet(current, promo));
        return Unit.INSTANCE;
    }

}
