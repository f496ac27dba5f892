/*
 * Turns a boolean login result into a one-shot effect on the login view model. True emits
 * LoginEffect.Success and false emits LoginEffect.Failure. Each call runs a fresh copy through
 * create that carries the boolean.
 */
package app.login;

import com.torneto.quickfire.ui.screen.login.LoginViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginResultNavigator extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    /**
     * Holds the boolean argument for this run; create sets it and invokeSuspend reads it.
     */
    public boolean Z$0;
    public final LoginViewModel this$0;

    public LoginResultNavigator(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // Unboxes the flow's Boolean, so a null value would throw NullPointerException here.
        return invoke(bool.booleanValue(), continuation);
    }

    public final Object invoke(boolean z, Continuation<? super Unit> continuation) {
        return ((LoginResultNavigator) create(Boolean.valueOf(z), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultNavigator loginResultNavigator = new LoginResultNavigator(this.this$0, continuation);
        // The incoming object must be a Boolean; any other type fails this cast.
        loginResultNavigator.Z$0 = ((Boolean) obj).booleanValue();
        return loginResultNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoginEffect failure;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        LoginViewModel loginViewModel = this.this$0;
        if (z) {
            failure = LoginEffect.Success;
        } else {
            failure = LoginEffect.Failure;
        }
        loginViewModel.emit(failure);
        return Unit.INSTANCE;
    }
}
