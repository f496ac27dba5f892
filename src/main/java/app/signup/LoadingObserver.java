package app.signup;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to each loading value by sending a show-loading or hide-loading event to the view model.
 */
public final class LoadingObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final SignupViewModel viewModel;

    public LoadingObserver(SignupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadingObserver observer = new LoadingObserver(viewModel, completion);
        // The value is unboxed, so a null Boolean throws NullPointerException.
        observer.loading = (Boolean) value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean booleanValue = (Boolean) value;
        Continuation continuation = (Continuation) completion;
        return ((LoadingObserver) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        boolean loading = this.loading;
        SignupViewModel base = this.viewModel;
        // A false value sends showLoading and a true value sends hideLoading.
        if (!loading) {
            base.send(NavigationEvent.showLoading);
        } else {
            base.send(NavigationEvent.hideLoading);
        }
        return Unit.INSTANCE;
    }
}
