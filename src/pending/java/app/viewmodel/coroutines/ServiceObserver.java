package app.viewmodel.coroutines;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.coroutine.frame.Continuation2;
import app.coroutines.EntityUpdateAction;
import app.navigation.FunctionObserverAdapter;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import coroutinestate.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;
import work.WorkManager;

/**
 * Subscribes the view model to the work-info LiveData of WorkManager each time this coroutine
 * runs.
 */
public final class ServiceObserver extends SuspendLambda implements Function2 {
    public final Context $context;
    public final LifecycleOwner $lifecycleOwner;
    public final ServiceViewModel this$0;

    public ServiceObserver(Context $context2, LifecycleOwner $lifecycleOwner2, ServiceViewModel $receiver, Continuation2 $completion) {
        super(2, $completion);
        this.$context = $context2;
        this.$lifecycleOwner = $lifecycleOwner2;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The scope argument is dropped. Each run builds a new adapter, so launching this twice
        // registers two observers.
        return new ServiceObserver(this.$context, this.$lifecycleOwner, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ServiceObserver) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, before any observer is registered.
        ComposeHelpersKt.throwIfFailure($result);
        // Observe the work manager's LiveData for as long as the lifecycle owner lives
        WorkManager.getInstance(this.$context).getWorkInfoLiveData().observe(this.$lifecycleOwner, new FunctionObserverAdapter(1, new EntityUpdateAction(this.this$0, 19)));
        return Unit.INSTANCE;
    }
}
