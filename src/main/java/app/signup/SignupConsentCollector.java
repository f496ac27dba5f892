package app.signup;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per new-user flag emission (true once a new user was registered). create copies the
 * emitted value into newUser so that invokeSuspend can read it.
 */
public final class SignupConsentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean newUser;
    public final SignupViewModel $viewModel;

    public SignupConsentCollector(SignupViewModel signupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = signupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SignupConsentCollector collector = new SignupConsentCollector(this.$viewModel, continuation2);
        collector.newUser = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object bool, Object continuation2) {
        return ((SignupConsentCollector) create(bool, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // A false value sends existingUserSignedIn and true sends accountCreated. This is the reverse
        // of SignupConsentNavigator, so swapping the branches changes which user goes home.
        if (!this.newUser) {
            this.$viewModel.send(NavigationEvent.existingUserSignedIn);
        } else {
            this.$viewModel.send(NavigationEvent.accountCreated);
        }
        return Unit.INSTANCE;
    }
}
