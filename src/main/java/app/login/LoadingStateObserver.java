/*
 * Converts a Boolean into one login effect sent to the view model. invoke unboxes its argument and
 * hands it to create, which makes a new instance storing it in newUser; invokeSuspend on that
 * instance reads the field, sends the matching effect without suspending, and returns Unit.
 */
package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.ComposeHelpersKt;

public final class LoadingStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only in create; an instance built just by the constructor holds false.
     */
    public boolean newUser;
    public final    LoginViewModel viewModel;


    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null value fails unboxing with NullPointerException; a non-Boolean fails the cast.
        boolean newUser = (Boolean) value;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Each call runs on a fresh copy from create, leaving this instance's state unchanged.
        return ((LoadingStateObserver) create(Boolean.valueOf(newUser), completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingStateObserver(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadingStateObserver observer = new LoadingStateObserver(this.viewModel, continuation);
        observer.newUser = (Boolean) value;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // false (an existing user) sends Success, true (a new user was registered) sends Failure.
        if (!this.newUser) {
            this.viewModel.sendEffect(LoginEffect.Success);
        } else {
            this.viewModel.sendEffect(LoginEffect.Failure);
        }
        return Unit.INSTANCE;
    }
}
