/*
 * Collector body that, for each list it receives, logs a debug line and hands the list to the view
 * model's handleEvent wrapped in a SetHandlerList action. create stores the emitted value in
 * collectedValue on a fresh instance, and invoke runs that instance straight away. Each emission
 * is therefore handled by its own object, and nothing carries over between emissions.
 */
package connectcamera;

import android.util.Log;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandlerListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;
    /**
     * Holds the emitted value between create and invokeSuspend, where it is cast to List, so an
     * emission of another type fails the cast.
     */
    public Object collectedValue;

    public HandlerListCollector(ConnectCameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HandlerListCollector handlerListCollector = new HandlerListCollector(this.viewModel, continuation);
        handlerListCollector.collectedValue = obj;
        return handlerListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object list, Object continuation) {
        return ((HandlerListCollector) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        List list = (List) this.collectedValue;
        Log.d("ConnectCameraS", "handlerList: collect value");
        // SetHandlerList rejects a null list, so a null emission throws here before handleEvent is
        // reached.
        SetHandlerList setHandlerList = new SetHandlerList(list);
        this.viewModel.handleEvent(setHandlerList);

        return Unit.INSTANCE;
    }
}
