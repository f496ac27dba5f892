package app.signup;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to each new-user flag (true once a new user was registered) by sending the view model
 * accountCreated for a new user or existingUserSignedIn for an existing one.
 */
public final class LoadingObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean newUser;
    public final SignupViewModel viewModel;

    public LoadingObserver(SignupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadingObserver observer = new LoadingObserver(viewModel, completion);
        // The value is unboxed, so a null Boolean throws NullPointerException.
        observer.newUser = (Boolean) value;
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
        boolean newUser = this.newUser;
        SignupViewModel base = this.viewModel;
        // A false value sends existingUserSignedIn and a true value sends accountCreated.
        if (!newUser) {
            base.send(NavigationEvent.existingUserSignedIn);
        } else {
            base.send(NavigationEvent.accountCreated);
        }
        return Unit.INSTANCE;
    }
}
