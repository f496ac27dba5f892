/*
 * Coroutine body that registers an observer on the work info LiveData from WorkManager, tied to
 * the given lifecycle owner. Each change goes through a FunctionObserverAdapter into an
 * EntityUpdateAction built around the ServiceViewModel. create copies the context, owner and view
 * model into a new instance, and invoke runs it at once. The body only registers and returns Unit
 * without suspending, so each run adds one more observer.
 */
package app.viewmodel.coroutines;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import app.coroutines.EntityUpdateAction;
import app.navigation.FunctionObserverAdapter;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import work.WorkManager;

public final class ServiceObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only to look up the WorkManager instance.
     */
    public final Context $context;
    /**
     * Passed to LiveData.observe, which has to be called on the main thread.
     */
    public final LifecycleOwner $lifecycleOwner;
    public final ServiceViewModel this$0;

    public ServiceObserver(Context $context2, LifecycleOwner $lifecycleOwner2, ServiceViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.$context = $context2;
        this.$lifecycleOwner = $lifecycleOwner2;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceObserver(this.$context, this.$lifecycleOwner, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ServiceObserver) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // Observe the work manager's LiveData for as long as the lifecycle owner lives
        WorkManager.getInstance(this.$context).getWorkInfoLiveData().observe(this.$lifecycleOwner, new FunctionObserverAdapter(1, new EntityUpdateAction(this.this$0, 19)));
        return Unit.INSTANCE;
    }
}
