/*
 * A one-shot coroutine that acts on a chosen PlatformNavigationType. For each of the three known
 * PlatformNavigation values it logs an analytics click and hands the matching PlanAction to the
 * view model's handleAction. Any other value does nothing. The work runs without suspending and
 * returns Unit.
 */
package app.subscription;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class NavigatePlansAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PlatformNavigationType platformState;

    public final SubscriptionPlanViewModel viewModel;

    public NavigatePlansAction(PlatformNavigationType platformState, SubscriptionPlanViewModel viewModel,
                        Continuation continuation) {
        super(2, continuation);
        this.platformState = platformState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped. Only the captured navigation choice and the view model
        // carry over to the new instance.
        return new NavigatePlansAction(platformState, viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((NavigatePlansAction) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        PlatformNavigation navigatePlans = PlatformNavigation.plans;
        PlatformNavigationType action = this.platformState;
        SubscriptionPlanViewModel viewModel = this.viewModel;
        // areEqual falls back to equals. PlatformNavigation does not override it, so this is an
        // identity check against the static instances.
        if (Intrinsics.areEqual(action, navigatePlans)) {
            // Each branch tracks first and acts second. The single-entry map's "Name" value tells
            // the three events apart, and tracking runs on the view model's modelScope.
            Pair plansEvent = new Pair("Name", "Navigate Plans");
            Map params = AlbumLimitBanner.toSingletonMap(plansEvent);
            ComposeHelpersKt.trackActionClick(viewModel.modelScope, params);
            viewModel.handleAction(PlanAction.showPlans);
            // plans returns early. The apple and web branches fall through to the shared return
            // below.
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(action, PlatformNavigation.apple)) {
            Pair appleEvent = new Pair("Name", "Navigate Apple Plans");
            Map appleParams = AlbumLimitBanner.toSingletonMap(appleEvent);
            ComposeHelpersKt.trackActionClick(viewModel.modelScope, appleParams);
            viewModel.handleAction(PlanAction.manageAppleSubscription);
        } else if (Intrinsics.areEqual(action, PlatformNavigation.web)) {
            Pair webEvent = new Pair("Name", "Navigate Web Plans");
            Map webParams = AlbumLimitBanner.toSingletonMap(webEvent);
            ComposeHelpersKt.trackActionClick(viewModel.modelScope, webParams);
            // A value matching none of the three, null included, reaches this point with nothing
            // tracked and no action sent.
            viewModel.handleAction(PlanAction.manageWebSubscription);
        }
        return Unit.INSTANCE;
    }

}
