/*
 * Collector body that receives a list of WorkInfo entries and logs its size. When the list holds
 * exactly one entry, it tells the view model whether that work is running by sending
 * SetWorkManagerRunning. create keeps the emitted list in collectedValue on a new instance, and
 * invoke runs it at once.
 */
package connectcamera;

import android.util.Log;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import androidx.work.WorkInfo.State;
import androidx.work.WorkInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;
    public Object collectedValue;

    public ServiceStatusCollector(ConnectCameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceStatusCollector serviceStatusCollector = new ServiceStatusCollector(this.viewModel, continuation);
        serviceStatusCollector.collectedValue = obj;
        return serviceStatusCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object list, Object continuation) {
        return ((ServiceStatusCollector) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        List list = (List) this.collectedValue;
        Log.d("ConnectCameraS", "ConnectCameraScreen: size " + list.size());

        // Only a single entry is acted on. An empty list, or one with two or more entries, is
        // logged but sends no event.
        if (list.size() == 1) {
            Log.d("ConnectCameraS", "ServiceScreen: " + ((WorkInfo) list.get(0)).getState());

            // Only State.RUNNING yields true; any other state, such as ENQUEUED or SUCCEEDED,
            // sends false.
            SetWorkManagerRunning setWorkManagerRunning = new SetWorkManagerRunning(((WorkInfo) list.get(0)).getState() == State.RUNNING);
            this.viewModel.handleEvent(setWorkManagerRunning);
        }

        return Unit.INSTANCE;
    }
}
