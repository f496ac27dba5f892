/*
 * Turns a switch press into a worker command inside a coroutine. invokeSuspend reads the view
 * model's isLoading flag, sends StopWorker when it is true and StartWorker when it is false, then
 * reports a click event whose single "Name" entry records the direction. invoke builds a fresh
 * instance through create, bound to the same view model, and runs it at once; it never suspends
 * and ends with Unit.
 */
package app.viewmodel.coroutines;

import app.billing.MixPanelVM;
import app.checklist.AlbumLimitBanner;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import app.util2.ComposeHelpersKt;

public final class ServiceToggleTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes; it supplies isLoading, logger and onAction.
     */
    public final ServiceViewModel this$0;

    public ServiceToggleTracker(ServiceViewModel serviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceToggleTracker(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceToggleTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ServiceViewModel serviceViewModel = this.this$0;
        boolean booleanValue = serviceViewModel.isLoading.getValue().booleanValue();
        MixPanelVM mixPanelVM = serviceViewModel.logger;
        // Worked case: isLoading true gives StopWorker and "Toggle Switch Off". In both branches
        // the action is sent before the event is tracked.
        if (booleanValue) {
            serviceViewModel.onAction(ServiceAction.StopWorker);
            String string = "Toggle Switch Off";
            ComposeHelpersKt.trackActionClick(mixPanelVM, AlbumLimitBanner.toSingletonMap(new Pair("Name", string)));
        } else {
            serviceViewModel.onAction(ServiceAction.StartWorker);
            String string2 = "Toggle Switch On";
            ComposeHelpersKt.trackActionClick(mixPanelVM, AlbumLimitBanner.toSingletonMap(new Pair("Name", string2)));
        }
        return Unit.INSTANCE;
    }
}
