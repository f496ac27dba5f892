/*
 * Coroutine body that reacts to one ViewState. When device information was found, it forwards it
 * to the main page view model as a DeviceInfoReceived event; for any other state it sends nothing.
 * create copies the view model into a fresh instance and stores the incoming state in event.
 * invoke builds that instance and runs invokeSuspend right away, so each state is handled by its
 * own object.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import app.util2.ComposeHelpersKt;
import app.navigation.DeviceInfoFound;
import app.navigation.DeviceInfoUnknown;
import app.navigation.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainPageEventHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;

    public MainPageEventHandler2(MainPageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        MainPageEventHandler2 handler = new MainPageEventHandler2(this.viewModel, continuation);
        handler.event = event;
        return handler;
    }

    public Object event;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to ViewState here, so a value of any other type fails with ClassCastException
        // before the body runs.
        return ((MainPageEventHandler2) create((ViewState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        ViewState viewState = (ViewState) this.event;
        if (viewState instanceof DeviceInfoFound) {
            DeviceInfoFound deviceInfoFound = (DeviceInfoFound) viewState;
            DeviceInfoReceived event = new DeviceInfoReceived(deviceInfoFound.deviceInfo);

            viewModel.onEvent(event);
        } else {
            Intrinsics.areEqual(viewState, DeviceInfoUnknown.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
