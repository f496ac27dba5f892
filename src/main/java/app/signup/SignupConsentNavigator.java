package app.signup;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per Boolean emission: true sends existingUserSignedIn, false accountCreated (nothing
 * constructs it). create copies the emitted value into existingUser.
 */
public final class SignupConsentNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean existingUser;
    public final SignupViewModel $viewModel;

    public SignupConsentNavigator(SignupViewModel signupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = signupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SignupConsentNavigator navigator = new SignupConsentNavigator(this.$viewModel, continuation2);
        navigator.existingUser = ((Boolean) obj).booleanValue();
        return navigator;
    }

    @Override
    public final Object invoke(Object bool, Object continuation2) {
        return ((SignupConsentNavigator) create(bool, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // A true value sends existingUserSignedIn and false sends accountCreated. This is the reverse
        // of SignupConsentCollector, whose true flag (a new user) sends accountCreated.
        if (this.existingUser) {
            this.$viewModel.send(NavigationEvent.existingUserSignedIn);
        } else {
            this.$viewModel.send(NavigationEvent.accountCreated);
        }
        return Unit.INSTANCE;
    }
}
