package app.signup;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per Boolean emission. create copies the emitted value into Z$0.
 */
public final class SignupConsentNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final SignupViewModel $viewModel;

    public SignupConsentNavigator(SignupViewModel signupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = signupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SignupConsentNavigator signupScreenKt_SignupScreen_4 = new SignupConsentNavigator(this.$viewModel, continuation2);
        signupScreenKt_SignupScreen_4.Z$0 = ((Boolean) obj).booleanValue();
        return signupScreenKt_SignupScreen_4;
    }

    @Override
    public final Object invoke(Object bool, Object continuation2) {
        return ((SignupConsentNavigator) create(bool, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // A true value shows the loading indicator and false hides it. This is the reverse of
        // SignupConsentCollector.
        if (this.Z$0) {
            this.$viewModel.send(NavigationEvent.showLoading);
        } else {
            this.$viewModel.send(NavigationEvent.hideLoading);
        }
        return Unit.INSTANCE;
    }
}
