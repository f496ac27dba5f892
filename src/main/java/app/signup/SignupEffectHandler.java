/*
 * Dispatches one signup screen action, captured as $event, inside a CoroutineScope receiver. A
 * cancelled login is tracked as a "Navigate Login" click and answered with NavigateLoginEvent. A
 * RegisterEvent, a Google login or an Apple login each passes its matching coroutine
 * (RegisterUserCoroutine, GoogleSignUpCoroutine or AppleSignUpCoroutine) to zr.c_2.p together with
 * the view model's scope. Any other action falls through every branch and does nothing.
 */
package app.signup;

import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SignupEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupAction $event;
    public final SignupViewModel this$0;

    public SignupEffectHandler(SignupAction signupAction, SignupViewModel signupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$event = signupAction;
        this.this$0 = signupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SignupEffectHandler(this.$event, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2) {
        return ((SignupEffectHandler) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Branches are tested in order and at most one runs. The three LoginEvent checks use
        // areEqual, so they match by equality, while registration matches any RegisterEvent
        // instance.
        if (Intrinsics.areEqual(this.$event, LoginEvent.loginCancelled)) {
            ComposeHelpersKt.trackActionClick(this.this$0.mixPanel, MapsKt.mapOf(new Pair("Name", "Navigate Login")));
            this.this$0.send(NavigateLoginEvent.INSTANCE);
        } else if (this.$event instanceof RegisterEvent) {
            RegisterEvent registerEvent = (RegisterEvent) this.$event;
            // Email and password are read from the event and passed to the new coroutine along
            // with the view model. All three sign-in paths use the same argument pattern: scope,
            // ls.m0_2.c, 0, coroutine, 2.
            zr.c_2.p(ComposeHelpers.getViewModelScope(this.this$0), ls.m0_2.c, 0, new RegisterUserCoroutine(this.this$0, registerEvent.email, registerEvent.password, null), 2);
        } else if (Intrinsics.areEqual(this.$event, LoginEvent.googleLogin)) {
            zr.c_2.p(ComposeHelpers.getViewModelScope(this.this$0), ls.m0_2.c, 0, new GoogleSignUpCoroutine(this.this$0, null), 2);
        } else if (Intrinsics.areEqual(this.$event, LoginEvent.appleLogin)) {
            zr.c_2.p(ComposeHelpers.getViewModelScope(this.this$0), ls.m0_2.c, 0, new AppleSignUpCoroutine(this.this$0, null), 2);
        }
        // Unit is returned without suspending, whichever branch ran.
        return Unit.INSTANCE;
    }
}
